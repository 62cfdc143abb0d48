/*
 * Holds a search row with an icon, a title and a subtitle. Clicks on the click area call the
 * stored listener with the holder's current adapter position. Focus changes go to a
 * PositionFocusListener built from the focus callback and this holder.
 */
package com.xx.blbl.ui.viewHolder.search;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import callbacks.FocusCallback;

import com.bl.blxx.R;
import com.xx.blbl.ui.viewHolder.PositionFocusListener;

import listener.ItemClickListener;

public final class SearchItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

  /**
   * Kept as a field so the click lambda reads it at the moment a click happens.
   */
  public final ItemClickListener clickListener;
  public final AppCompatImageView iconView;
  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;

  public SearchItemViewHolder(
      final View view,
      final ItemClickListener onItemClickListener,
      final FocusCallback onFocusListener
  ) {
    super(view);
    clickListener = onItemClickListener;
    final View findViewById = view.findViewById(R.id.imageView);
    iconView = (AppCompatImageView) findViewById;
    final View findViewById2 = view.findViewById(R.id.textView);
    titleView = (AppCompatTextView) findViewById2;
    final View findViewById3 = view.findViewById(R.id.text_sub);
    subtitleView = (AppCompatTextView) findViewById3;
    final View findViewById4 = view.findViewById(R.id.click_view);
    // The position is read at click time, so it follows moves in the list.
    // getBindingAdapterPosition returns RecyclerView.NO_POSITION when the holder is not bound to
    // an adapter item.
    findViewById4.setOnClickListener(v -> clickListener.onClick(v, getBindingAdapterPosition()));
    findViewById4.setOnFocusChangeListener(new PositionFocusListener(onFocusListener, this, 6));
  }
}
