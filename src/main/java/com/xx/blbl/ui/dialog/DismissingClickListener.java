/*
 * Wraps an ItemClickListener so that each item click is first passed on and then the owning
 * EpisodeDialog is dismissed. EpisodeDialog.setItemClickListener creates it with position 0, 1 or
 * 2 according to the dialog type, and every branch behaves the same.
 */
package com.xx.blbl.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import listener.ItemClickListener;

public final class DismissingClickListener implements ItemClickListener {

    public final int position;

    public final ItemClickListener listener;

    /**
     * Must be an EpisodeDialog, because onClick casts it before dismissing.
     */
    public final AppCompatDialog dialog;

    public DismissingClickListener(ItemClickListener episodeClickListener, AppCompatDialog appCompatDialog, int i) {
        this.position = i;
        this.listener = episodeClickListener;
        this.dialog = appCompatDialog;
    }

    @Override
    public final void onClick(View v, int i) {
        int i2 = this.position;
        AppCompatDialog appCompatDialog = this.dialog;
        ItemClickListener itemClickListener = this.listener;
        switch (i2) {
            case 0:
                // The wrapped listener runs while the dialog is still showing; dismissal comes
                // after it.
                itemClickListener.onClick(v, i);
                ((EpisodeDialog) appCompatDialog).dismiss();
                break;
            case 1:
                itemClickListener.onClick(v, i);
                ((EpisodeDialog) appCompatDialog).dismiss();
                break;
            default:
                itemClickListener.onClick(v, i);
                ((EpisodeDialog) appCompatDialog).dismiss();
                break;
        }
    }
}
