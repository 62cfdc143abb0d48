/*
 * Binds a list of episode models to RecyclerView rows built from the episode cell layout. Each row
 * shows a cover image and a title, plus an optional badge and an optional long title. Callers fill
 * the items list directly. Every view holder created here receives the same click dispatcher, so
 * clicks from every row go through one object tied to this adapter.
 */
package app.listing;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.model.episode.EpisodeModel;
import com.xx.blbl.model.series.BadgeInfoModel;
import com.xx.blbl.ui.adapter.ItemClickDispatcher;
import com.xx.blbl.ui.viewHolder.series.SeriesViewHolder;
import com.xx.blbl.util.ImageLoader;



import java.util.ArrayList;

import androidx.appcompat.content.res.AppCompatResources;


import util.ToastUtils;

public final class EpisodeListAdapter extends RecyclerView.Adapter {
    public final ItemClickDispatcher itemClickListener;
    /**
     * Raw list that holds EpisodeModel objects. onBindViewHolder casts each entry, so any other
     * element type fails at bind time.
     */
    public final ArrayList items;
    public boolean selectionEnabled;

    public EpisodeListAdapter() {
        ArrayList listOf = new ArrayList(0);
        this.items = listOf;
        // A single dispatcher is created once and passed to every view holder built in
        // onCreateViewHolder.
        this.itemClickListener = new ItemClickDispatcher(this, 26);
        this.selectionEnabled = false;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns SeriesViewHolder instances.
        SeriesViewHolder seriesViewHolder = (SeriesViewHolder) holder;
        Object obj = this.items.get(position);
        EpisodeModel episodeModel = (EpisodeModel) obj;
        ImageLoader.load(episodeModel.getCover(), seriesViewHolder.cover);
        seriesViewHolder.position.setText(episodeModel.getTitle());
        BadgeInfoModel badge_info = episodeModel.getBadge_info();
        AppCompatTextView appCompatTextView = seriesViewHolder.badge;
        // The badge needs both a badge_info object and non-empty badge text. Both branches set
        // visibility explicitly because recycled holders keep the state of their previous row.
        if (badge_info == null || TextUtils.isEmpty(episodeModel.getBadge())) {
            appCompatTextView.setVisibility(View.GONE);
        } else {
            appCompatTextView.setVisibility(View.VISIBLE);
            appCompatTextView.setText(episodeModel.getBadge());
            try {
                BadgeInfoModel badge_info2 = episodeModel.getBadge_info();
                // A tint is applied only when a night background colour string is present.
                // Otherwise the badge keeps whatever background the view already has.
                if (!TextUtils.isEmpty(badge_info2 != null ? badge_info2.getBg_color_night() : null)) {
                    Drawable background = AppCompatResources.getDrawable(appCompatTextView.getContext(), R.drawable.badge_background);
                    if (background != null) {
                        Drawable wrapped = androidx.core.graphics.drawable.DrawableCompat.wrap(background);
                        BadgeInfoModel badge_info3 = episodeModel.getBadge_info();
                        // Color.parseColor throws on a malformed colour string. The catch below
                        // then leaves the badge visible with its text set but without the tinted
                        // background.
                        androidx.core.graphics.drawable.DrawableCompat.setTint(wrapped, Color.parseColor(badge_info3 != null ? badge_info3.getBg_color_night() : null));
                        appCompatTextView.setBackgroundDrawable(wrapped);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppCompatTextView appCompatTextView2 = seriesViewHolder.title;
        // As with the badge, visibility is set on both paths so that a reused holder never shows a
        // stale long title. The early return skips the setText call.
        if (TextUtils.isEmpty(episodeModel.getLong_title())) {
            appCompatTextView2.setVisibility(View.GONE);
            return;
        }
        appCompatTextView2.setVisibility(View.VISIBLE);
        appCompatTextView2.setText(episodeModel.getLong_title());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates the episode cell layout into the parent without attaching it, because
        // RecyclerView attaches the row itself.
        View view = ToastUtils.inflate(viewGroup, "parent", R.layout.cell_episode, viewGroup, false);
        ItemClickDispatcher itemClickDispatcher = this.itemClickListener;
        return new SeriesViewHolder(view, itemClickDispatcher);
    }
}
