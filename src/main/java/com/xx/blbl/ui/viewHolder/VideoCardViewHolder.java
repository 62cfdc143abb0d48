/*
 * Holds a video card's cover, title and owner views, plus count views and icons that start hidden.
 * Container clicks go to a ClickDispatcher built with selector 2, the given dispatcher and this
 * holder. This class attaches no focus listener.
 */
package com.xx.blbl.ui.viewHolder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.ui.adapter.ItemClickDispatcher;

import app.keyboard.ClickDispatcher;

public final class VideoCardViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final AppCompatImageView coverImage;
    /**
     * The play-count and danmaku icons and counts are kept as fields even though they are hidden
     * here, unlike the avatar and duration, so they stay reachable from outside this holder.
     */
    public final AppCompatImageView danmakuIcon;
    public final AppCompatTextView danmakuCountView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView ownerView;
    public final AppCompatImageView playCountIcon;
    public final AppCompatTextView playCountView;

    public VideoCardViewHolder(View itemView, ItemClickDispatcher onItemClickListener) {
        super(itemView);
        this.coverImage = (AppCompatImageView) itemView.findViewById(R.id.imageView);
        this.titleView = (AppCompatTextView) itemView.findViewById(R.id.textView);
        // The avatar is fetched only to be hidden below and is not stored, so no later code in
        // this holder can reach it.
        View avatarView = (AppCompatImageView) itemView.findViewById(R.id.image_avatar);
        this.ownerView = (AppCompatTextView) itemView.findViewById(R.id.textView_owner);
        this.playCountView = (AppCompatTextView) itemView.findViewById(R.id.text_play_count);
        this.danmakuCountView = (AppCompatTextView) itemView.findViewById(R.id.text_danmaku_count);
        // Like the avatar, the duration view is held in a local only so that it can be hidden.
        View durationView = (AppCompatTextView) itemView.findViewById(R.id.text_duration);
        View clickView = (ConstraintLayout) itemView.findViewById(R.id.click_view);
        this.playCountIcon = (AppCompatImageView) itemView.findViewById(R.id.icon_play_count);
        this.danmakuIcon = (AppCompatImageView) itemView.findViewById(R.id.icon_danmaku);

        clickView.setOnClickListener(new ClickDispatcher(2, onItemClickListener, this));

        // The avatar, play and danmaku icons and counts, and the duration are
        // hidden and take no layout space, and nothing in this class shows them again.
        avatarView.setVisibility(View.GONE);
        this.playCountIcon.setVisibility(View.GONE);
        this.danmakuIcon.setVisibility(View.GONE);
        this.playCountView.setVisibility(View.GONE);
        this.danmakuCountView.setVisibility(View.GONE);
        durationView.setVisibility(View.GONE);
    }
}
