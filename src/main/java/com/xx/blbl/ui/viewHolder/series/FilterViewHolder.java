/*
 * Holds one filter entry, an icon and a label, and routes clicks and focus changes on its inner
 * click_view to the dispatcher and focus callback passed to the constructor. The theme's accent
 * colour and primary text colour are resolved once at construction and kept in public fields for
 * the code that binds this holder.
 */
package com.xx.blbl.ui.viewHolder.series;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import callbacks.FocusCallback;

import com.bl.blxx.R;
import com.xx.blbl.ui.adapter.ItemClickDispatcher;
import com.xx.blbl.ui.viewHolder.PositionFocusListener;
import app.keyboard.ClickDispatcher;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public static final int VIEW_TYPE = 0;
    public static final int COMPANION;
    public final AppCompatImageView icon;
    public final AppCompatTextView filterText;
    public final TypedValue accentColor;
    public final TypedValue textColor;

    static {
        COMPANION = 0;
    }

    public FilterViewHolder(View itemView, ItemClickDispatcher clickDispatcher, FocusCallback onFocusListener) {
        super(itemView);

        this.icon = itemView.findViewById(R.id.image_icon);
        this.filterText = itemView.findViewById(R.id.text_filter);

        this.accentColor = new TypedValue();
        this.textColor = new TypedValue();

        View clickView = itemView.findViewById(R.id.click_view);
        // Both listeners go on click_view rather than on itemView, so that inner view is the one
        // that takes clicks and focus. Each listener is given this holder along with the
        // dispatcher or callback.
        clickView.setOnClickListener(new ClickDispatcher(15, clickDispatcher, this));
        clickView.setOnFocusChangeListener(new PositionFocusListener(onFocusListener, this, 7));

        Context context = itemView.getContext();
        // Passing true as resolveRefs makes the theme follow attribute references, so each
        // TypedValue holds the final value rather than a reference to another attribute.
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accentColor, true);
        itemView.getContext().getTheme().resolveAttribute(android.R.attr.textColorPrimary, textColor, true);
    }
}
