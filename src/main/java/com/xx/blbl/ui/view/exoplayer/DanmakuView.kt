package com.xx.blbl.ui.view.exoplayer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.xx.blbl.model.dm.DmModel
import com.xx.blbl.model.dm.DmScreenArea

/**
 * Draws the danmaku over the video at their times. Its clock follows the player: startDm runs it,
 * pauseDm stops it and seekDmTo moves it. Scrolling items (modes 1 to 3) cross the screen from
 * right to left; top (5) and bottom (4) items stay centred for a while, when the settings allow
 * them. Switch, alpha, text size, screen area and speed come from the danmaku settings.
 */
class DanmakuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val items = ArrayList<DmModel>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var basePosition = 0L
    private var baseUptime = 0L
    private var running = false

    var dmEnabled = true
    private var alphaValue = 1f
    private var textSize = 40
    private var areaFraction = 0.5f
    private var speed = 4
    private var allowTop = false
    private var allowBottom = false

    init {
        loadSettings()
    }

    /** Reads the danmaku settings again (they may have changed in the settings screen). */
    fun loadSettings() {
        val prefs = context.getSharedPreferences("BLBL", Context.MODE_PRIVATE)
        dmEnabled = prefs.getInt("dmSwitch", 1) == 1
        alphaValue = prefs.getFloat("dmAlpha", 1f)
        textSize = prefs.getInt("dmTextSize", 40)
        speed = prefs.getInt("dmSpeed", 4).coerceIn(1, 9)
        allowTop = prefs.getBoolean("dmAllowTop", false)
        allowBottom = prefs.getBoolean("dmAllowBottom", false)
        val area = prefs.getInt("dmScreenArea", DmScreenArea.Half.area)
        val index = DmScreenArea.values().indexOfFirst { it.area == area }
        areaFraction = AREA_FRACTIONS[if (index < 0) DmScreenArea.Half.ordinal else index]
        visibility = if (dmEnabled) VISIBLE else GONE
    }

    fun clear() {
        items.clear()
        invalidate()
    }

    /** Adds items; they are kept in time order. */
    fun addItems(list: List<DmModel>) {
        items.addAll(list)
        items.sortBy { it.progress }
        invalidate()
    }

    /** The danmaku clock, in milliseconds of the video. */
    val position: Long
        get() = if (running) basePosition + (SystemClock.uptimeMillis() - baseUptime) else basePosition

    fun start() {
        if (running) return
        baseUptime = SystemClock.uptimeMillis()
        running = true
        postInvalidateOnAnimation()
    }

    fun pause() {
        basePosition = position
        running = false
    }

    fun seekTo(positionMs: Long) {
        basePosition = positionMs
        baseUptime = SystemClock.uptimeMillis()
        invalidate()
    }

    private val scrollDuration: Long
        get() = (14 - speed) * 1000L

    private fun isShown(item: DmModel, now: Long): Boolean {
        val age = now - item.progress
        return when (item.mode) {
            4 -> allowBottom && age in 0 until FIXED_DURATION
            5 -> allowTop && age in 0 until FIXED_DURATION
            else -> age in 0 until scrollDuration
        }
    }

    /** The texts that are on screen at the given video position. */
    fun shownAt(positionMs: Long): List<String> {
        if (!dmEnabled) return emptyList()
        return items.filter { isShown(it, positionMs) }.map { it.content }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!dmEnabled || width == 0) return
        val now = position
        val size = textSize * width / 1920f
        paint.textSize = size
        strokePaint.textSize = size
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = 2f
        val lineHeight = size * 1.25f
        val lanes = ((height * areaFraction) / lineHeight).toInt().coerceAtLeast(1)
        var topLane = 0
        var bottomLane = 0
        for ((index, item) in items.withIndex()) {
            if (item.progress > now) break
            if (!isShown(item, now)) continue
            val textWidth = paint.measureText(item.content)
            paint.color = Color.rgb(Color.red(item.color), Color.green(item.color), Color.blue(item.color))
            paint.alpha = (alphaValue * 255).toInt().coerceIn(0, 255)
            strokePaint.color = Color.BLACK
            strokePaint.alpha = paint.alpha
            val x: Float
            val y: Float
            when (item.mode) {
                4 -> {
                    x = (width - textWidth) / 2
                    y = height - (bottomLane++ % lanes) * lineHeight - lineHeight / 4
                }
                5 -> {
                    x = (width - textWidth) / 2
                    y = (topLane++ % lanes + 1) * lineHeight
                }
                else -> {
                    val progress = (now - item.progress).toFloat() / scrollDuration
                    x = width - progress * (width + textWidth)
                    y = (index % lanes + 1) * lineHeight
                }
            }
            canvas.drawText(item.content, x, y, strokePaint)
            canvas.drawText(item.content, x, y, paint)
        }
        if (running) postInvalidateOnAnimation()
    }

    companion object {
        const val FIXED_DURATION = 4000L
        // One fraction of the height per DmScreenArea, in its order.
        val AREA_FRACTIONS = floatArrayOf(1 / 8f, 1 / 6f, 1 / 4f, 1 / 2f, 3 / 4f, 1f)
    }
}
