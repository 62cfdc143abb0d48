/*
 * Shows a titled, horizontally scrolling row of related videos in a video detail list, backed by
 * its own VideoAdapter. Tapping an item opens that video on its own.
 */
package com.xx.blbl.ui.viewHolder.videoDetail;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.ui.adapter.VideoAdapter;
import com.xx.blbl.util.NavigationHelper;

public final class RelatedVideoViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final VideoAdapter adapter;

    public RelatedVideoViewHolder(final View view) {
        super(view);
        final AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.top_title);
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        this.adapter = new VideoAdapter();
        view.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(this.adapter);
        this.adapter.compact = false;
        appCompatTextView.setText(appCompatTextView.getContext().getString(R.string.related_video));
        // The item is read from adapter.items at click time, so that index must still exist when
        // the listener fires. The true flag is passed to openVideoSingle as is.
        this.adapter.listener = (v, position) -> NavigationHelper.openVideoSingle(v.getContext(), this.adapter.items.get(position), true);
    }
}
