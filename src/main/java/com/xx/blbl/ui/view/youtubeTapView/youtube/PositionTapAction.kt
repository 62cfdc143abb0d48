/*
 * Callable that shows the overlay's gesture view at the tap coordinates it captured.
 */
package com.xx.blbl.ui.view.youtubeTapView.youtube

class PositionTapAction(
    private val overlay: YouTubeOverlay,
    private val posX: Float,
    private val posY: Float
) : Function0<Unit> {
    override fun invoke() {
        overlay.gestureView.showAt(posX, posY)
    }
}
