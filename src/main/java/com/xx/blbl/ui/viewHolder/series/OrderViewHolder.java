/*
 * Holds one row with a title, a horizontal episode list and an order button that flips the list in
 * place.
 */
package com.xx.blbl.ui.viewHolder.series;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import app.listing.EpisodeListAdapter;

public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public static final int COMPANION;
    public final AppCompatTextView titleView;
    public final View orderButton;
    public final AppCompatTextView orderText;
    public final EpisodeListAdapter adapter;

    static {
        COMPANION = 0;
    }

    public OrderViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.top_title);
        RecyclerView mRecyclerView = itemView.findViewById(R.id.recyclerView);

        orderButton = itemView.findViewById(R.id.button_order);
        orderText = itemView.findViewById(R.id.text_order);

        adapter = new EpisodeListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);

        // The button is made visible here whatever the layout says. Pressing it twice restores the
        // first order. notifyDataSetChanged is needed because the list is changed directly, with
        // no per-item change events sent to the adapter.
        orderButton.setVisibility(View.VISIBLE);
        orderButton.setOnClickListener(v -> {
            // Reverses the order the episodes are shown in.
            java.util.Collections.reverse(adapter.items);
            adapter.notifyDataSetChanged();
        });
    }
}
