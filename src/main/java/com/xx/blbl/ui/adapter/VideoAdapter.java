/*
 * Binds a list of VideoModel to VideoViewHolder cells inflated from cell_video, all sharing one
 * click dispatcher. The list is exposed directly and no method here changes it, so callers that
 * edit items must send the RecyclerView notifications themselves.
 */
package com.xx.blbl.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.model.video.VideoModel;
import com.xx.blbl.ui.viewHolder.VideoViewHolder;

import util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import listener.ItemClickListener;

import java.util.ArrayList;

public final class VideoAdapter extends RecyclerView.Adapter {
    public final ArrayList<VideoModel> items = new ArrayList<>();
    /**
     * Read only when a holder is created, so changing it affects holders made afterwards, not ones
     * already on screen or pooled.
     */
    public boolean compact = true;
    /**
     * Every holder receives this same dispatcher instance.
     */
    public final ItemClickDispatcher itemClickListener = new ItemClickDispatcher(this, 9);
    public ItemClickListener listener;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewM = ToastUtils.inflate(parent, "parent", R.layout.cell_video, parent, false);
        Intrinsics.checkNotNull(viewM);
        boolean z = this.compact;
        ItemClickDispatcher onItemClick = this.itemClickListener;
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        return new VideoViewHolder(viewM, z, onItemClick);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other class are left unbound.
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            // Positions index items directly, matching getItemCount.
            VideoModel videoModel = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(videoModel, "get(...)");
            videoViewHolder.bind(videoModel);
        }
    }
}
