/*
 * The text is rebuilt only when seconds is set, with the forward or rewind string chosen from
 * forward at that moment, so forward must be set first. The forward setter itself only moves the
 * text to the end or start edge. reset clears the text but keeps seconds.
 */
package com.xx.blbl.ui.view.youtubeTapView.youtube.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.bl.blxx.R

/**
 * The seconds sought so far by the taps of one double-tap series, and the direction.
 */
class SecondsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    var forward = true
        set(value) {
            field = value
            gravity = Gravity.CENTER_VERTICAL or (if (value) Gravity.END else Gravity.START)
        }

    var seconds: Int = 0
        set(value) {
            field = value
            text = context.getString(if (forward) R.string.quick_seek_forward else R.string.quick_seek_rewind, value)
        }

    init {
        setTextColor(0xFFFFFFFF.toInt())
        setPadding(120, 0, 120, 0)
    }

    fun reset() {
        text = ""
    }
}
