/*
 * Forwards focus changes from the video detail header's action views to a FocusCallback, together
 * with the holder's current adapter position. Every mode takes the same path, so the mode given by
 * VideoDetailHeadViewHolder (0 for the uploader up to 4 for the coin button) does not change what
 * is reported.
 */
package com.xx.blbl.ui.viewHolder.videoDetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.FocusCallback;

public final class VideoDetailFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final FocusCallback listener;
    public final VideoDetailHeadViewHolder holder;

    public VideoDetailFocusListener(FocusCallback mListener, VideoDetailHeadViewHolder mHolder, int i) {
        this.mode = i;
        this.listener = mListener;
        this.holder = mHolder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int i = this.mode;
        FocusCallback mListener = this.listener;
        // The position is read at each focus change, so it follows the holder if the holder moves.
        // RecyclerView gives NO_POSITION (-1) when the holder is not bound to an adapter.
        RecyclerView.ViewHolder holder = this.holder;
        switch (i) {
            case 0:
                // A null callback is allowed and simply drops the event.
                if (mListener != null) {
                    mListener.onFocusChanged(v, holder.getBindingAdapterPosition(), hasFocus);
                    break;
                }
                break;
            case 1:
                if (mListener != null) {
                    mListener.onFocusChanged(v, holder.getBindingAdapterPosition(), hasFocus);
                    break;
                }
                break;
            case 2:
                if (mListener != null) {
                    mListener.onFocusChanged(v, holder.getBindingAdapterPosition(), hasFocus);
                    break;
                }
                break;
            case 3:
                if (mListener != null) {
                    mListener.onFocusChanged(v, holder.getBindingAdapterPosition(), hasFocus);
                    break;
                }
                break;
            default:
                if (mListener != null) {
                    mListener.onFocusChanged(v, holder.getBindingAdapterPosition(), hasFocus);
                    break;
                }
                break;
        }
    }
}
