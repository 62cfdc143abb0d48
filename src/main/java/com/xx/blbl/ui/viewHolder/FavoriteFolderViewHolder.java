/*
 * Holds the cover, title and subtitle views of a favourite-folder card and sends container clicks
 * to a ClickDispatcher with selector 3. As a Koin component it resolves dependencies from the
 * global Koin instance, and it sets up one lazily created dependency.
 */
package com.xx.blbl.ui.viewHolder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.ui.adapter.ItemClickDispatcher;

import kotlin.LazyThreadSafetyMode;
import app.keyboard.ClickDispatcher;

public final class FavoriteFolderViewHolder extends RecyclerView.ViewHolder implements org.koin.core.component.KoinComponent {
    public static final int VIEW_TYPE = 0;

    public final AppCompatImageView coverImage;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subView;
    public final kotlin.Lazy dependency;

    public FavoriteFolderViewHolder(View itemView, ItemClickDispatcher onItemClickListener) {
        super(itemView);
        this.coverImage = (AppCompatImageView) itemView.findViewById(R.id.imageView);
        this.titleView = (AppCompatTextView) itemView.findViewById(R.id.textView);
        this.subView = (AppCompatTextView) itemView.findViewById(R.id.text_sub);
        View clickView = (ConstraintLayout) itemView.findViewById(R.id.click_view);
        // Created on first access to the Lazy value; SYNCHRONIZED mode makes it initialize only
        // once even if several threads read it at the same time.
        this.dependency = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FavoriteFolderViewHolderInject(this, null, null));
        clickView.setOnClickListener(new ClickDispatcher(3, onItemClickListener, this));
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        // Returns the process-wide Koin instance, so the global Koin context must be started
        // before anything injected through this holder is read.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
