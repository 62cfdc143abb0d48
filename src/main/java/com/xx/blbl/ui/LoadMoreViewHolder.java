/*
 * Plain holder for the load-more footer row; it adds no fields or binding.
 */
package com.xx.blbl.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public LoadMoreViewHolder(View view) {
        super(view);
    }
}
