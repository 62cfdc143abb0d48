/*
 * Holds one search row made of an icon and a title. Clicks on the click area go through a
 * ClickDispatcher that is given the item dispatcher and this holder. Focus on the click area is
 * mirrored into the title's selected state.
 */
package com.xx.blbl.ui.viewHolder.search;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.ClickDispatcher;

import com.bl.blxx.R;
import com.xx.blbl.ui.adapter.ItemClickDispatcher;

public final class SearchIconTitleViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

  public final AppCompatImageView iconView;
  public final AppCompatTextView titleView;
  public final LinearLayoutCompat clickView;

  public SearchIconTitleViewHolder(final View view, final ItemClickDispatcher onItemClick) {
    super(view);
    // itemView is the same view passed to super. Each cast throws ClassCastException if the layout
    // gives that id a different view type.
    final View findViewById = itemView.findViewById(R.id.image_icon);
    iconView = (AppCompatImageView) findViewById;
    final View findViewById2 = itemView.findViewById(R.id.text_title);
    titleView = (AppCompatTextView) findViewById2;
    final View findViewById3 = itemView.findViewById(R.id.click_view);
    clickView = (LinearLayoutCompat) findViewById3;
    clickView.setOnClickListener(new ClickDispatcher(14, onItemClick, this));
    // The title is selected exactly while the click area holds focus, so any selected-state
    // styling on the title follows focus.
    clickView.setOnFocusChangeListener((v, hasFocus) -> titleView.setSelected(hasFocus));
  }

}
