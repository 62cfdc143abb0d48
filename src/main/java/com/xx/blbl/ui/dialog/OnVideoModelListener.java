/*
 * Callback contract for reacting to one selected video.
 */
package com.xx.blbl.ui.dialog;

import com.xx.blbl.model.video.VideoModel;

public interface OnVideoModelListener {
    void onVideoSelected(VideoModel videoModel);
}
