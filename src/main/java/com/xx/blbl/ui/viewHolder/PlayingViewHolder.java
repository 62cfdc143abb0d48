/*
 * Holds the views of a playing-list row: an icon, a title and a clickable container. Container
 * clicks go to a ClickDispatcher built with selector 1, the given dispatcher and this holder. The
 * title's selected state tracks the container's focus.
 */
package com.xx.blbl.ui.viewHolder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.ui.adapter.ItemClickDispatcher;

import app.keyboard.ClickDispatcher;

public final class PlayingViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final AppCompatImageView iconPlaying;
    public final AppCompatTextView titleView;
    public final LinearLayoutCompat clickView;

    /**
     * The Kotlin runtime checks each lookup and throws if the id is absent, so a layout missing
     * icon_playing, text_title or click_view fails here rather than at bind time.
     */
    public PlayingViewHolder(View itemView, ItemClickDispatcher clickDispatcher) {
        super(itemView);
        View iconPlayingView = itemView.findViewById(R.id.icon_playing);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iconPlayingView, "findViewById(...)");
        this.iconPlaying = (AppCompatImageView) iconPlayingView;
        View titleTextView = itemView.findViewById(R.id.text_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleTextView, "findViewById(...)");
        this.titleView = (AppCompatTextView) titleTextView;
        View clickTargetView = itemView.findViewById(R.id.click_view);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clickTargetView, "findViewById(...)");
        this.clickView = (LinearLayoutCompat) clickTargetView;

        clickView.setOnClickListener(new ClickDispatcher(1, clickDispatcher, this));
        clickView.setOnFocusChangeListener((v, hasFocus) -> titleView.setSelected(hasFocus));
    }
}
