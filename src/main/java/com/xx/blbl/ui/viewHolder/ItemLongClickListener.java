/*
 * Answers long clicks on a TitleSubViewHolder row by asking the adapter holder whether the item at
 * the row's current adapter position is enabled.
 */
package com.xx.blbl.ui.viewHolder;

import android.view.View;

import com.xx.blbl.ui.adapter.AdapterHolder;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final AdapterHolder onItemLongClickListener;
    public final TitleSubViewHolder holder;

    public ItemLongClickListener(AdapterHolder adapterHolder, TitleSubViewHolder titleSubViewHolder) {
        this.onItemLongClickListener = adapterHolder;
        this.holder = titleSubViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        AdapterHolder listener = this.onItemLongClickListener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$onItemLongClickListener");
        TitleSubViewHolder holder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
        // The returned flag tells Android whether the long click was consumed; if
        // getBindingAdapterPosition returns NO_POSITION (-1), isItemEnabled receives that value.
        return listener.isItemEnabled(holder.getBindingAdapterPosition());
    }
}
