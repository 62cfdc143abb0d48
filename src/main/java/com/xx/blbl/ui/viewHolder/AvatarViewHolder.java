/*
 * Holds the views of an avatar row: an image, a name, a clickable container and an indicator.
 * Clicks on the container go to a ClickDispatcher built with selector 4, the given dispatcher and
 * this holder. Focus on the container marks the name as selected, so the name's selected state
 * tracks the row's focus.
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

public final class AvatarViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final AppCompatImageView avatarView;
    public final AppCompatTextView nameView;
    public final LinearLayoutCompat clickView;
    public final View indicatorView;

    /**
     * The Kotlin runtime checks each findViewById result and throws if the layout lacks that id,
     * so the inflated layout must contain all four views.
     */
    public AvatarViewHolder(View itemView, ItemClickDispatcher clickListener) {
        super(itemView);
        View avatarImage = itemView.findViewById(R.id.image_avatar);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avatarImage, "findViewById(...)");
        this.avatarView = (AppCompatImageView) avatarImage;
        View nameText = itemView.findViewById(R.id.text_name);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameText, "findViewById(...)");
        this.nameView = (AppCompatTextView) nameText;
        View clickTarget = itemView.findViewById(R.id.click_view);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clickTarget, "findViewById(...)");
        this.clickView = (LinearLayoutCompat) clickTarget;
        View indicator = itemView.findViewById(R.id.indicator);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(indicator, "findViewById(...)");
        this.indicatorView = indicator;

        clickView.setOnClickListener(new ClickDispatcher(4, clickListener, this));
        // Selection follows focus both ways: gaining focus selects the name and losing focus
        // deselects it.
        clickView.setOnFocusChangeListener((v, hasFocus) -> nameView.setSelected(hasFocus));
    }
}
