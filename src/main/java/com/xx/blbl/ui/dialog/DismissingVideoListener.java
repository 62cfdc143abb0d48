/*
 * Wraps another OnVideoModelListener so that choosing a video passes the pick on and then closes
 * the UploaderDialog.
 */
package com.xx.blbl.ui.dialog;

import com.xx.blbl.model.video.VideoModel;

public final class DismissingVideoListener implements OnVideoModelListener {
    public final OnVideoModelListener listener;
    public final UploaderDialog dialog;

    public DismissingVideoListener(OnVideoModelListener videoPlayerListener, UploaderDialog videoListDialog) {
        this.listener = videoPlayerListener;
        this.dialog = videoListDialog;
    }

    @Override // com.xx.blbl.ui.dialog.OnVideoModelListener
    public final void onVideoSelected(VideoModel item) {
        // The wrapped listener runs first, so the dialog is still showing while it handles the
        // item.
        this.listener.onVideoSelected(item);
        this.dialog.dismiss();
    }
}
