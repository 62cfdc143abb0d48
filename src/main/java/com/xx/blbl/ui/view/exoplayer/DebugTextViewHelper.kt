package com.xx.blbl.ui.view.exoplayer

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.media3.exoplayer.ExoPlayer

/**
 * media3's debug text helper, with the hosts of the video and audio streams added to its text.
 */
@SuppressLint("UnsafeOptInUsageError")
class DebugTextViewHelper(player: ExoPlayer?, textView: TextView?) :
    androidx.media3.exoplayer.util.DebugTextViewHelper(player!!, textView!!) {

    private var videoHost = ""
    private var audioHost = ""

    fun setVideoUrl(host: String) {
        videoHost = host
    }

    fun setAudioUrl(host: String) {
        audioHost = host
    }

    override fun getDebugString(): String {
        var text = super.getDebugString()
        if (videoHost.isNotEmpty()) text += "\nvideo: $videoHost"
        if (audioHost.isNotEmpty()) text += "\naudio: $audioHost"
        return text
    }
}
