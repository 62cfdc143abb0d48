/*
 * Holds a title-only search row. Clicks on the click area go through a ClickDispatcher with the
 * item dispatcher and this holder, and the title's selected state follows the click area's focus.
 */
package com.xx.blbl.ui.viewHolder.search;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.ClickDispatcher;

import com.bl.blxx.R;
import com.xx.blbl.ui.adapter.ItemClickDispatcher;

public final class SearchTitleViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

  public final AppCompatTextView titleView;
  public final LinearLayoutCompat clickView;

  public SearchTitleViewHolder(final View view, final ItemClickDispatcher onItemClick) {
    super(view);
    // Lookups use itemView, the view given to super. A view of another type under either id makes
    // the cast throw ClassCastException.
    final View findViewById = itemView.findViewById(R.id.text_title);
    titleView = (AppCompatTextView) findViewById;
    final View findViewById2 = itemView.findViewById(R.id.click_view);
    clickView = (LinearLayoutCompat) findViewById2;
    clickView.setOnClickListener(new ClickDispatcher(13, onItemClick, this));
    clickView.setOnFocusChangeListener((v, hasFocus) -> titleView.setSelected(hasFocus));
  }
}
