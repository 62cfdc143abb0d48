/*
 * Callable ending the seek overlay: notifies any animation listener, hides the seek view, zeroes
 * its seconds, then resets it.
 */
package com.xx.blbl.ui.view.youtubeTapView.youtube

import android.view.View

class HideOverlayAction(private val overlay: YouTubeOverlay) : Function0<Unit> {
    override fun invoke() {
        overlay.animationListener?.onAnimationEnd()
        overlay.seekView.visibility = View.INVISIBLE
        overlay.seekView.seconds = 0
        overlay.seekView.reset()
    }
}
