/*
 * showAt stores the tap point and rebuilds the clip path only when the tap falls on the other
 * half. It then sets the radius range and restarts the animator, whose updates go to a
 * ViewAnimatorListener bound to this view. onDraw clips to the path, fills it with the background
 * paint and draws the circle at currentRadius, so the circle never shows outside the side shape.
 */
package com.xx.blbl.ui.view.youtubeTapView.youtube.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.ui.anim.ViewAnimatorListener

/**
 * The ripple of the double-tap seek: a circle growing from the tap point, clipped to an arc on the
 * left or right side of the screen.
 */
class CircleClipTapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = 0x30FFFFFF }
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = 0x40FFFFFF }
    private val shapePath = Path()

    var arcSize = 80f
    var currentRadius = 0f
    var minRadius = 0f
    var maxRadius = 0f
    private var cx = 0f
    private var cy = 0f
    /**
     * Starts true, matching the path onSizeChanged builds first.
     */
    private var isLeft = true

    var animationDuration = 650L

    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).also {
        it.addUpdateListener(ViewAnimatorListener(this, 2))
    }

    fun setCircleColor(color: Int) {
        circlePaint.color = color
    }

    fun setBackgroundCircleColor(color: Int) {
        backgroundPaint.color = color
    }

    /** Starts the ripple at the tap point, on the side of the screen that was tapped. */
    fun showAt(x: Float, y: Float) {
        cx = x
        cy = y
        // The centre itself counts as left: with a width of 1000, x = 500 is left and 501 is
        // right.
        val left = x <= width / 2f
        if (left != isLeft) {
            isLeft = left
            updatePath()
        }
        minRadius = 30f
        maxRadius = width * 0.5f
        // Cancelled first so a repeated tap restarts the animation from its beginning.
        animator.cancel()
        animator.duration = animationDuration
        animator.start()
    }

    /**
     * The shape runs along the top from the chosen edge to halfWidth - arcSize, curves out towards
     * halfWidth + arcSize at mid height and back, then returns along the bottom. With width 1000,
     * arcSize 80 and the left side, that is 0 to 420 with the control point at 580; the right side
     * mirrors it from 1000 to 580 with the control point at 420. A new arcSize takes effect only
     * at the next rebuild.
     */
    private fun updatePath() {
        val w = width.toFloat()
        val h = height.toFloat()
        val halfWidth = w * 0.5f
        shapePath.reset()
        val side = if (isLeft) 0f else w
        val inward = if (isLeft) 1 else -1
        shapePath.moveTo(side, 0f)
        shapePath.lineTo(side + inward * (halfWidth - arcSize), 0f)
        shapePath.quadTo(side + inward * (halfWidth + arcSize), h / 2, side + inward * (halfWidth - arcSize), h)
        shapePath.lineTo(side, h)
        shapePath.close()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePath()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.clipPath(shapePath)
        canvas.drawPath(shapePath, backgroundPaint)
        canvas.drawCircle(cx, cy, currentRadius, circlePaint)
        canvas.restore()
    }
}
