/*
 * Holds a two-line row of title and subtitle text. A short click on the container goes to a
 * ClickDispatcher with selector 7. A long click goes to an ItemLongClickListener, which asks the
 * adapter holder about this row's position.
 */
package com.xx.blbl.ui.viewHolder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.ui.adapter.AdapterHolder;
import com.xx.blbl.ui.adapter.ItemClickDispatcher;

import app.keyboard.ClickDispatcher;

public final class TitleSubViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final AppCompatTextView titleView;
    public final AppCompatTextView subView;

    /**
     * Each lookup throws through the Kotlin null check if the layout lacks text_title, text_sub or
     * click_view; the click container is not kept as a field.
     */
    public TitleSubViewHolder(View view, ItemClickDispatcher onItemClickListener, AdapterHolder onItemLongClickListener) {
        super(view);
        View titleText = view.findViewById(R.id.text_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleText, "findViewById(...)");
        this.titleView = (AppCompatTextView) titleText;
        View subText = view.findViewById(R.id.text_sub);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subText, "findViewById(...)");
        this.subView = (AppCompatTextView) subText;
        View clickView = view.findViewById(R.id.click_view);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clickView, "findViewById(...)");

        clickView.setOnClickListener(new ClickDispatcher(7, onItemClickListener, this));
        clickView.setOnLongClickListener(new ItemLongClickListener(onItemLongClickListener, this));
    }
}
