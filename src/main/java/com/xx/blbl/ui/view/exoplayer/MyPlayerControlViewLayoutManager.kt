/*
 * Keeps the controller view either fully shown or gone, with no animation, and hides it again
 * after its show timeout. A single posted Runnable acts as the hide timer. show restarts it on
 * every call, while hide, detach and removeHideCallbacks cancel it. Listeners are told only when
 * visibility actually changes.
 */
package com.xx.blbl.ui.view.exoplayer

import android.view.View
import com.bl.blxx.R

/**
 * Shows and hides the controller and hides it again after its show timeout. Visibility changes
 * are reported through the controller's visibility listeners.
 */
class MyPlayerControlViewLayoutManager(private val controlView: MyPlayerControlView) {

    var isAnimationEnabled: Boolean = true
        private set

    /**
     * One Runnable instance is kept so that removeCallbacks can cancel exactly the hide that
     * resetHideCallbacks posted.
     */
    private val hideAction = Runnable { hide() }

    fun setAnimationEnabled(animationEnabled: Boolean) {
        isAnimationEnabled = animationEnabled
    }

    fun setShowButton(view: View?, show: Boolean) {
        view?.visibility = if (show) View.VISIBLE else View.GONE
    }

    val isFullyVisible: Boolean
        get() = controlView.visibility == View.VISIBLE

    fun show() {
        // Refresh, focus and notify run only on a real change from hidden to shown. Repeated calls
        // only restart the timer.
        if (controlView.visibility != View.VISIBLE) {
            controlView.visibility = View.VISIBLE
            controlView.updateAll()
            controlView.requestPlayPauseFocus()
            controlView.notifyOnVisibilityChange()
        }
        // Every call pushes the automatic hide back by a full timeout.
        resetHideCallbacks()
    }

    fun hide() {
        // The timer is cancelled first so that a pending hide cannot run again later.
        removeHideCallbacks()
        if (controlView.visibility != View.GONE) {
            controlView.visibility = View.GONE
            controlView.notifyOnVisibilityChange()
        }
    }

    fun hideImmediately() {
        hide()
    }

    fun resetHideCallbacks() {
        removeHideCallbacks()
        // A timeout of zero or less, or a controller that is not visible, leaves no hide pending.
        // With showTimeoutMs 5000, the controller hides 5 seconds after the last show.
        val timeout = controlView.showTimeoutMs
        if (timeout > 0 && isFullyVisible) controlView.postDelayed(hideAction, timeout.toLong())
    }

    fun removeHideCallbacks() {
        controlView.removeCallbacks(hideAction)
    }

    fun onAttachedToWindow() {
    }

    fun onDetachedFromWindow() {
        // Dropping the pending hide keeps it from running on a view that is off the window.
        removeHideCallbacks()
    }

    fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }

    /** While scrubbing only the time bar stays: the title lines are hidden. */
    fun hideInfoOnlyLeftTimeBar() {
        // INVISIBLE keeps the space of the title lines, so the time bar does not move.
        controlView.findViewById<View>(R.id.text_title)?.visibility = View.INVISIBLE
        controlView.findViewById<View>(R.id.text_sub_title)?.visibility = View.INVISIBLE
    }

    fun showInfoAfterEndFF() {
        controlView.findViewById<View>(R.id.text_title)?.visibility = View.VISIBLE
        controlView.findViewById<View>(R.id.text_sub_title)?.visibility = View.VISIBLE
    }
}
