/*
 * Shows one lane's cards. items holds LaneItemModel elements that LaneAdapter fills and refreshes
 * directly, and each row is a cell_movie view bound through SeriesCardViewHolder.bindLane.
 */
package com.xx.blbl.ui.adapter;

import util.ToastUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.model.lane.LaneItemModel;
import com.xx.blbl.ui.viewHolder.SeriesCardViewHolder;

import java.util.ArrayList;

public final class LaneItemAdapter extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList();
    public final ItemClickDispatcher itemClickDispatcher;

    public LaneItemAdapter() {
        // Every card holder shares this dispatcher, created with code 7.
        this.itemClickDispatcher = new ItemClickDispatcher(this, 7);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast throws if items holds anything other than LaneItemModel.
        Object obj = this.items.get(i);
        ((SeriesCardViewHolder) holder).bindLane((LaneItemModel) obj);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View movieView = ToastUtils.inflate(viewGroup, "parent", R.layout.cell_movie, viewGroup, false);
        return new SeriesCardViewHolder(movieView, this.itemClickDispatcher, null);
    }
}
