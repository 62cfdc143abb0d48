/*
 * Holds a watched-video row with a cover, title, owner, duration and progress bar, and hides the
 * avatar and the play and danmaku counts. Container clicks go to a ClickDispatcher with selector
 * 5. When a focus callback is supplied, focus gains on the container are reported through
 * PositionFocusListener type 2 with this row's position.
 */
package com.xx.blbl.ui.viewHolder;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import callbacks.FocusCallback;

import com.bl.blxx.R;
import com.xx.blbl.ui.adapter.ItemClickDispatcher;

import app.keyboard.ClickDispatcher;

public final class VideoProgressViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final AppCompatImageView coverImage;
    public final AppCompatTextView titleView;
    public final ProgressBar progressBar;
    public final AppCompatTextView ownerView;
    public final AppCompatTextView durationView;

    public VideoProgressViewHolder(View itemView, ItemClickDispatcher onItemClickListener, FocusCallback itemFocusListener) {
        super(itemView);
        this.coverImage = (AppCompatImageView) itemView.findViewById(R.id.imageView);
        this.titleView = (AppCompatTextView) itemView.findViewById(R.id.textView);
        // The avatar and the count icons and texts are looked up only to be hidden, so they are
        // held in locals rather than fields.
        View avatarView = (AppCompatImageView) itemView.findViewById(R.id.image_avatar);
        View playCountIcon = (AppCompatImageView) itemView.findViewById(R.id.icon_play_count);
        View danmakuIcon = (AppCompatImageView) itemView.findViewById(R.id.icon_danmaku);
        this.progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        this.ownerView = (AppCompatTextView) itemView.findViewById(R.id.textView_owner);
        View playCountView = (AppCompatTextView) itemView.findViewById(R.id.text_play_count);
        View danmakuCountView = (AppCompatTextView) itemView.findViewById(R.id.text_danmaku_count);
        // This code never touches the owner and duration views' visibility, so they keep whatever
        // visibility the layout gives them.
        this.durationView = (AppCompatTextView) itemView.findViewById(R.id.text_duration);
        View clickView = (ConstraintLayout) itemView.findViewById(R.id.click_view);

        clickView.setOnClickListener(new ClickDispatcher(5, onItemClickListener, this));

        // The progress bar is shown explicitly instead of
        // relying on its state in the layout.
        avatarView.setVisibility(View.GONE);
        playCountIcon.setVisibility(View.GONE);
        playCountView.setVisibility(View.GONE);
        danmakuIcon.setVisibility(View.GONE);
        danmakuCountView.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);

        // With a null callback no focus listener is set; with one, type 2 forwards only gains, so
        // the callback never receives a focus loss from this row.
        if (itemFocusListener != null) {
            clickView.setOnFocusChangeListener(new PositionFocusListener(itemFocusListener, this, 2));
        }
    }
}
