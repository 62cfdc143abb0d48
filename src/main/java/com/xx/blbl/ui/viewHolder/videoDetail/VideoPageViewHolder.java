/*
 * Shows a titled, horizontally scrolling row for a video's pages, backed by a SearchResultAdapter
 * created with argument 1. The holder only sets up the list and its title: it adds no items and
 * attaches no click listener.
 */
package com.xx.blbl.ui.viewHolder.videoDetail;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.ui.adapter.search.SearchResultAdapter;

public final class VideoPageViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final SearchResultAdapter adapter;

    public VideoPageViewHolder(final View view) {
        super(view);
        final AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.top_title);
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        this.adapter = new SearchResultAdapter(1);
        view.getContext();
        // A horizontal, non-reversed layout makes the pages scroll side by side from the start.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(this.adapter);
        appCompatTextView.setText(appCompatTextView.getContext().getString(R.string.video_page));
    }
}
