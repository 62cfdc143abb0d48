/*
 * Binds a series card, with a cover, title, subtitle and an optional coloured badge, from either a
 * lane item or a series model. Clicks on the card container go to a ClickDispatcher with selector
 * 6, and focus handling depends on whether a focus callback is supplied. Both bind methods load
 * the cover through ImageLoader and choose text with fallbacks. When the model has a night
 * background colour, they also tint a badge background drawable with it.
 */
package com.xx.blbl.ui.viewHolder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import callbacks.FocusCallback;

import com.bl.blxx.R;
import com.xx.blbl.model.lane.LaneItemModel;
import com.xx.blbl.model.series.BadgeInfoModel;
import com.xx.blbl.model.series.SeriesModel;
import com.xx.blbl.util.ImageLoader;

import listener.ItemClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.keyboard.ClickDispatcher;

public final class SeriesCardViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final AppCompatImageView coverImage;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subView;
    public final AppCompatTextView badgeView;

    public SeriesCardViewHolder(View view, ItemClickListener onItemClickListener, FocusCallback itemFocusListener) {
        super(view);
        this.coverImage = (AppCompatImageView) view.findViewById(R.id.imageView);
        this.titleView = (AppCompatTextView) view.findViewById(R.id.textView);
        this.subView = (AppCompatTextView) view.findViewById(R.id.text_sub);
        this.badgeView = (AppCompatTextView) view.findViewById(R.id.text_badge);
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.click_view);

        constraintLayout.setOnClickListener(new ClickDispatcher(6, onItemClickListener, this));
        // A view keeps only one focus-change listener, so this title-selection listener stays in
        // place only when itemFocusListener is null.
        constraintLayout.setOnFocusChangeListener((v, hasFocus) -> titleView.setSelected(hasFocus));

        if (itemFocusListener != null) {
            // Replaces the listener set just above; with a callback supplied, focus gains are
            // reported through type 3 and the title's selected state no longer changes on focus.
            constraintLayout.setOnFocusChangeListener(new PositionFocusListener(itemFocusListener, this, 3));
        }
    }

    public final void bindLane(LaneItemModel laneItemModel) {
        kotlin.Lazy dependency = ImageLoader.dependency;
        ImageLoader.load(laneItemModel.getCover(), this.coverImage);
        this.titleView.setText(laneItemModel.getTitle());
        // The description wins over the subtitle: with desc "" and subTitle "EP 3" the subtitle is
        // shown, and with both empty the subtitle view is hidden.
        if (TextUtils.isEmpty(laneItemModel.getDesc())) {
            if (TextUtils.isEmpty(laneItemModel.getSubTitle())) {
                this.subView.setVisibility(View.GONE);
            } else {
                subView.setText(laneItemModel.getSubTitle());
                subView.setVisibility(View.VISIBLE);
            }
        } else {
            subView.setText(laneItemModel.getDesc());
            subView.setVisibility(View.VISIBLE);
        }

        BadgeInfoModel badgeInfo = laneItemModel.getBadge_info();
        AppCompatTextView badgeView = this.badgeView;
        // Any non-null badge info shows the badge, even if its text is empty; bindSeries hides the
        // badge in that case instead.
        if (badgeInfo == null) {
            badgeView.setVisibility(View.GONE);
        } else {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText(laneItemModel.getBadge_info().getText());
            try {
                BadgeInfoModel colorInfo = laneItemModel.getBadge_info();
                // The tint is applied only when a night background colour string is present;
                // otherwise the badge keeps the background it already has.
                if (!TextUtils.isEmpty(colorInfo != null ? colorInfo.getBg_color_night() : null)) {
                    Drawable background = AppCompatResources.getDrawable(badgeView.getContext(), R.drawable.badge_background);
                    if (background != null) {
                        Drawable wrapped = androidx.core.graphics.drawable.DrawableCompat.wrap(background);
                        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and
                        // throws IllegalArgumentException otherwise; the catch below prints it and
                        // leaves the badge visible with its text and its background unchanged.
                        androidx.core.graphics.drawable.DrawableCompat.setTint(wrapped, Color.parseColor(laneItemModel.getBadge_info().getBg_color_night()));
                        badgeView.setBackgroundDrawable(wrapped);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void bindSeries(SeriesModel series) {
        kotlin.Lazy dependency = ImageLoader.dependency;
        ImageLoader.load(series.getCover(), this.coverImage);
        // The title falls back to season_title: title "" with season_title "Season 2" shows
        // "Season 2", and if both are empty the title view is hidden.
        if (TextUtils.isEmpty(series.getTitle())) {
            if (TextUtils.isEmpty(series.getSeason_title())) {
                this.titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(series.getSeason_title());
            }
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(series.getTitle());
        }

        // The progress text is set without changing the subtitle's visibility, so any visibility
        // set earlier on this view stays as it is.
        subView.setText(series.getProgress());

        BadgeInfoModel badgeInfo = series.getBadge_info();
        AppCompatTextView badgeView = this.badgeView;
        // The badge needs both badge info and non-empty text; a missing colour alone still shows
        // the badge, just without a new tint.
        if (badgeInfo == null || TextUtils.isEmpty(series.getBadge_info().getText())) {
            badgeView.setVisibility(View.GONE);
        } else {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText(series.getBadge_info().getText());
            try {
                BadgeInfoModel colorInfo = series.getBadge_info();
                if (!TextUtils.isEmpty(colorInfo != null ? colorInfo.getBg_color_night() : null)) {
                    Drawable background = AppCompatResources.getDrawable(badgeView.getContext(), R.drawable.badge_background);
                    if (background != null) {
                        Drawable wrapped = androidx.core.graphics.drawable.DrawableCompat.wrap(background);
                        androidx.core.graphics.drawable.DrawableCompat.setTint(wrapped, Color.parseColor(series.getBadge_info().getBg_color_night()));
                        badgeView.setBackgroundDrawable(wrapped);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
