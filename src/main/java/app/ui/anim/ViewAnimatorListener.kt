package app.ui.anim

import android.animation.ValueAnimator
import androidx.media3.ui.DefaultTimeBar
import android.view.View
import com.xx.blbl.ui.view.youtubeTapView.youtube.views.CircleClipTapView

/**
 * Shared [android.animation.ValueAnimator.AnimatorUpdateListener]: [kind] selects which view
 * the animated value is applied to.
 */
class ViewAnimatorListener(
    private val target: Any,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast assumes the animator was built with float values; an int or object animator
        // throws ClassCastException here.
        val progress = animation.animatedValue as Float
        when (kind) {
            KIND_BAR_ANIM -> {
                // The bar's scrubber scale is private to media3, which animates it itself.
                val bar = target as DefaultTimeBar
                bar.invalidate()
            }
            KIND_TEXT_FIELD_ICON -> (target as View).alpha = progress
            else -> {
                // Any kind other than the two constants lands here. With minRadius 10, maxRadius
                // 50 and progress 0.5 the radius becomes 30; progress above 1 gives a radius past
                // maxRadius.
                val view = target as CircleClipTapView
                // Interpolate between the start and end radius by the animated fraction.
                view.currentRadius = (view.maxRadius - view.minRadius) * progress + view.minRadius
                view.invalidate()
            }
        }
    }

    /**
     * These values must match the kind each creator passes; an unlisted value is treated as the
     * circle view.
     */
    private companion object {
        const val KIND_BAR_ANIM = 0
        const val KIND_TEXT_FIELD_ICON = 1
    }
}
