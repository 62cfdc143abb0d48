/*
 * Holds one row with a title and a horizontally scrolling list of series, built the same way as
 * the FavoriteListViewHolder row but backed by SeriesListAdapter.
 */
package com.xx.blbl.ui.viewHolder.series;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import app.listing.SeriesListAdapter;

public final class TopTitleListViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public static final int COMPANION;
    public final AppCompatTextView titleView;
    public final SeriesListAdapter adapter;

    static {
        COMPANION = 0;
    }

    public TopTitleListViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.top_title);
        RecyclerView mRecyclerView = itemView.findViewById(R.id.recyclerView);
        // The adapter is created once per holder and kept in a final field, so binding code
        // updates the list through it instead of replacing it.
        adapter = new SeriesListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);
    }
}
