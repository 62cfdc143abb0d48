/*
 * Horizontal episode lane adapter that reads and shows the public items list, which has no setter
 * in this class, so whoever changes the list must also notify the adapter. Each card is created
 * with a click lambda that looks up the episode at the clicked position and plays its arc. Binding
 * fills only the cover and title.
 */
package com.xx.blbl.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.model.series.UgcEpisodeModel;
import com.xx.blbl.model.video.VideoModel;
import com.xx.blbl.ui.viewHolder.series.SeriesViewHolder;
import com.xx.blbl.util.ImageLoader;
import com.xx.blbl.util.NavigationHelper;

import java.util.ArrayList;

import util.ToastUtils;

/**
 * The episodes of a video's UGC season, as a horizontal lane of episode cards; a click plays the
 * episode.
 */
public final class UgcEpisodeAdapter extends RecyclerView.Adapter<SeriesViewHolder> {
    public final ArrayList<UgcEpisodeModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ToastUtils.inflate(parent, "parent", R.layout.cell_episode, parent, false);
        // The position comes from the view holder at click time, so the lookup matches the current
        // list as long as the list was changed together with a notify.
        return new SeriesViewHolder(view, (v, position) -> {
            VideoModel arc = items.get(position).getArc();
            // An episode without an arc has nothing to open, so its click does nothing.
            if (arc != null) {
                NavigationHelper.openVideoSingle(v.getContext(), arc, false);
            }
        });
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder holder, int position) {
        UgcEpisodeModel episode = items.get(position);
        VideoModel arc = episode.getArc();
        if (arc != null) {
            ImageLoader.load(arc.getPic(), holder.cover);
        } else {
            holder.cover.setImageDrawable(null);
        }
        holder.title.setText(episode.getTitle());
        // Only the cover and title are filled, so the series card's overlay, position, badge and
        // play icon stay hidden.
        holder.coverView.setVisibility(View.GONE);
        holder.position.setVisibility(View.GONE);
        holder.badge.setVisibility(View.GONE);
        holder.playIcon.setVisibility(View.GONE);
    }
}
