package com.xx.blbl.ui.view.youtubeTapView.youtube

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.media3.common.Player
import com.xx.blbl.ui.view.youtubeTapView.youtube.views.CircleClipTapView
import com.xx.blbl.ui.view.youtubeTapView.youtube.views.SecondsView

/**
 * The double-tap seek overlay: a double tap on the left part of the player seeks back by
 * [seekSeconds], on the right part forward, with a ripple at the tap and the seconds sought.
 * Further taps within the animation add up; the overlay hides itself afterwards.
 */
class YouTubeOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface PerformListener {
        fun onAnimationStart()
        fun onAnimationEnd()
    }

    var animationListener: PerformListener? = null
    var player: Player? = null
    var playerView: View? = null

    var seekSeconds = 10
    var animationDuration = 650L

    val gestureView = CircleClipTapView(context)
    val seekView = SecondsView(context)

    private var hideRunnable: Runnable? = null

    init {
        gestureView.animationDuration = animationDuration
        addView(gestureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(seekView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        seekView.visibility = View.INVISIBLE
        visibility = View.INVISIBLE
    }

    /**
     * A double tap at (x, y). Returns whether it sought: the middle part of the width, a missing
     * player, the start when going back and the end when going forward do nothing.
     */
    fun onDoubleTapProgress(x: Float, y: Float): Boolean {
        val p = player ?: return false
        val forward = when {
            x < width * 0.35f -> false
            x > width * 0.65f -> true
            else -> return false
        }
        val position = p.currentPosition
        if (!forward && position <= 100L) return false
        val duration = p.duration
        if (forward && duration > 0 && position >= duration - 500L) return false

        if (visibility != View.VISIBLE) {
            animationListener?.onAnimationStart()
            visibility = View.VISIBLE
        }
        if (seekView.visibility != View.VISIBLE || seekView.forward != forward) {
            seekView.forward = forward
            seekView.seconds = 0
            seekView.visibility = View.VISIBLE
        }
        seekView.seconds = seekView.seconds + seekSeconds
        PositionTapAction(this, x, y).invoke()

        val target = if (forward) {
            if (duration > 0) minOf(position + seekSeconds * 1000L, duration) else position + seekSeconds * 1000L
        } else {
            maxOf(position - seekSeconds * 1000L, 0L)
        }
        p.seekTo(target)

        hideRunnable?.let { removeCallbacks(it) }
        val hide = HideOverlayAction(this)
        hideRunnable = Runnable {
            hide.invoke()
            visibility = View.INVISIBLE
        }.also { postDelayed(it, animationDuration + 150L) }
        return true
    }
}
