/*
 * Moves overlays in step with the player controller: the visibility value is compared with 0,
 * which is Android's View.VISIBLE. When the controller is shown, the subtitle is lifted, the
 * bottom progress bar is hidden and the clock is shown; when it is hidden, the reverse happens.
 */
package com.talbelia.ui.fragment

import com.xx.blbl.ui.fragment.PlayerFragment
import android.widget.FrameLayout
import com.bl.blxx.R
import kotlin.math.roundToInt
import com.xx.blbl.ui.view.exoplayer.MyPlayerView

class ControllerVisibilityAdapter(val fragment: PlayerFragment) : MyPlayerView.ControllerVisibilityListener {
    override fun onVisibilityChanged(visibility: Int) {
        val back = fragment.subtitleText
        if (back != null) {
            var bottom = fragment.getResources().getDimension(R.dimen.px60)
            // When the controller is visible, the subtitle's bottom margin is px300 so it sits
            // above the controls; otherwise it is px60. The float dimension is rounded into the
            // existing layout params.
            if (visibility == 0) {
                bottom = fragment.getResources().getDimension(R.dimen.px300)
            }
            (back.getLayoutParams() as FrameLayout.LayoutParams).bottomMargin = bottom.roundToInt()
        }
        if (fragment.presenter.showBottomProgressBar) {
            val view = fragment.bottomProgressBar
            val bottomProgressBar = view
            if (view != null) {
                // 8 is View.GONE, so the bar is shown only while the controller is not visible,
                // and only if the presenter enables it.
                bottomProgressBar!!.setVisibility(if (visibility == 0) 8 else 0)
            }
        }
        // The clock takes the controller's visibility value unchanged.
        val textView = fragment.clockView
        if (textView != null) {
            textView!!.setVisibility(visibility)
        }
    }
}
