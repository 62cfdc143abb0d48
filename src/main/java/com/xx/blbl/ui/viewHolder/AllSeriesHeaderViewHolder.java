/*
 * Shows a header row with a title, a "more" button and a six-column grid of lane items, and opens
 * the full series list when the title or the button is clicked. The binder must set seasonType
 * first, because it starts at -1 and a click while it is -1 does nothing. Once it is set, a click
 * builds an AllSeriesFragment carrying that value and pushes it onto the hosting MainActivity.
 */
package com.xx.blbl.ui.viewHolder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.ui.MainActivity;
import com.xx.blbl.ui.adapter.LaneItemAdapter;
import com.xx.blbl.ui.fragment.detail.AllSeriesFragment;
import com.xx.blbl.util.NavigationHelper;

public final class AllSeriesHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public static final int VIEW_TYPE = 0;

    public final View itemView;
    public final AppCompatTextView titleView;
    public final View moreButton;
    public final LaneItemAdapter seasonAdapter;

    /**
     * Season type passed to the opened fragment; -1 means not yet bound, and clicks are ignored
     * while it holds that value.
     */
    public int seasonType;

    public AllSeriesHeaderViewHolder(View view) {
        super(view);
        this.itemView = view;
        this.titleView = (AppCompatTextView) view.findViewById(R.id.top_title);
        this.moreButton = view.findViewById(R.id.button_more);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        LaneItemAdapter adapter = new LaneItemAdapter();
        this.seasonAdapter = adapter;
        this.seasonType = -1;
        recyclerView.getContext();
        // Six columns per row, so for example 13 lane items fill two full rows and put a single
        // item in a third row.
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 6));
        recyclerView.setAdapter(adapter);
        this.titleView.setOnClickListener(this);
        this.moreButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (this.seasonType == -1) {
            return;
        }
        kotlin.Lazy dependency = NavigationHelper.dependency;
        Context context = this.itemView.getContext();
        int seasonType = this.seasonType;
        // Navigation happens only when the view's context is a MainActivity; under any other
        // context the click is dropped without effect.
        if (context instanceof MainActivity) {
            MainActivity activity = (MainActivity) context;
            Fragment fragment = new AllSeriesFragment();
            Bundle bundle = new Bundle();
            // The value is stored under the key "seasonType", and the fragment is pushed with the
            // tag "allSeries".
            bundle.putInt("seasonType", seasonType);
            fragment.setArguments(bundle);
            activity.pushFragment(fragment, "allSeries");
        }
    }
}
