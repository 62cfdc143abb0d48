/*
 * Forwards focus changes on a series header button to the shared focus callback, together with the
 * holder's adapter position at the moment of the change.
 */
package com.xx.blbl.ui.viewHolder.series;

import android.view.View;

import callbacks.FocusCallback;


public final class SeriesFocusChangeListener implements View.OnFocusChangeListener {
    public final int actionId;
    public final FocusCallback onFocusListener;
    public final SeriesHeadViewHolder holder;

    public SeriesFocusChangeListener(FocusCallback onFocusListener, SeriesHeadViewHolder holder, int actionId) {
        this.actionId = actionId;
        this.onFocusListener = onFocusListener;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int action = this.actionId;
        SeriesHeadViewHolder holder = this.holder;
        FocusCallback onFocusListener = this.onFocusListener;
        // Both actions forward in the same way, so the action id does not change what is reported.
        // The position is read on each event, so it follows the holder after items move.
        switch (action) {
            case 0:
                onFocusListener.onFocus(view, holder.getBindingAdapterPosition(), hasFocus);
                break;
            default:
                onFocusListener.onFocus(view, holder.getBindingAdapterPosition(), hasFocus);
                break;
        }
    }
}
