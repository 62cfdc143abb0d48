package com.xx.blbl.ui.fragment.presenter

import android.os.Handler
import android.os.Looper
import com.xx.blbl.model.dm.DmModel
import danmaku.DanmakuSender

/**
 * Receives the live chat's danmaku (on the socket's thread) and shows each one on the player at
 * the danmaku clock's current time.
 */
class DanmakuSendListener(private val presenter: VideoPlayerPresenter) : DanmakuSender {
    private val handler = Handler(Looper.getMainLooper())

    override fun postDanmaku(dm: DmModel) {
        handler.post {
            val fragment = presenter.fragmentRef.get() ?: return@post
            if (!fragment.isAdded) return@post
            val playerView = fragment.playerView ?: return@post
            dm.progress = playerView.dmPosition.toInt()
            playerView.updateDmData(listOf(dm))
        }
    }
}
