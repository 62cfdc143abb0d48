/*
 * Like PositionTapAction, a callable placing the gesture view at its stored coordinates.
 */
package com.xx.blbl.ui.view.youtubeTapView.youtube

class PositionTapAltAction(
    private val overlay: YouTubeOverlay,
    private val posX: Float,
    private val posY: Float
) : Function0<Unit> {
    override fun invoke() {
        overlay.gestureView.showAt(posX, posY)
    }
}
