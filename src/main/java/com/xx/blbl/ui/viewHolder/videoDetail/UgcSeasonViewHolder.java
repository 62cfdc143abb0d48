/*
 * Sets up a horizontal list once in the constructor, bound to an adapter the holder owns;
 * titleView and video are left for binding code to fill.
 */
package com.xx.blbl.ui.viewHolder.videoDetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.model.video.VideoModel;

import com.xx.blbl.ui.adapter.UgcEpisodeAdapter;

/**
 * Lane of the episodes of the UGC season the video belongs to, titled with the season's title.
 */
public final class UgcSeasonViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final TextView titleView;
    /**
     * One adapter per holder, created with it and set on its list in the constructor.
     */
    public final UgcEpisodeAdapter adapter = new UgcEpisodeAdapter();
    public VideoModel video;

    public UgcSeasonViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.top_title);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }
}
