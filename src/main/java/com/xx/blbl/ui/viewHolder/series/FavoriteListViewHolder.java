/*
 * Holds one row made of a title and a horizontally scrolling FavoriteAdapter list; the binding
 * code fills both through the public titleView and adapter fields.
 */
package com.xx.blbl.ui.viewHolder.series;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.ui.adapter.favorite.FavoriteAdapter;

public final class FavoriteListViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public static final int COMPANION;
    public final AppCompatTextView titleView;
    public final FavoriteAdapter adapter;

    static {
        COMPANION = 0;
    }

    public FavoriteListViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.top_title);
        RecyclerView mRecyclerView = itemView.findViewById(R.id.recyclerView);
        adapter = new FavoriteAdapter(2);
        // The layout manager is horizontal and not reversed, so the row scrolls sideways. The
        // adapter is final and is built once per holder, so new data has to go through that same
        // instance.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);
    }
}
