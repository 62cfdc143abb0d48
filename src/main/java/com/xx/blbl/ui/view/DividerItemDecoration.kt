/*
 * Paints the drawable from R.drawable.divider as a strip under every visible child of a
 * RecyclerView, inset by the same px50 dimension on the left and right. Drawing happens in onDraw,
 * so strips paint beneath the children.
 */
package com.xx.blbl.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bl.blxx.R

class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.divider)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // If the drawable cannot be loaded, nothing is drawn.
        divider?.let {
            val left = parent.context.resources.getDimension(R.dimen.px50).toInt()
            // The inset is mirrored on both sides: on a 1000 px wide list with a 50 px inset, the
            // strip spans x = 50 to 950.
            val right = parent.width - left
            val childCount = parent.childCount

            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                // Each strip starts just below the child's bottom margin, and its height is the
                // drawable's intrinsic height.
                val bottom = top + it.intrinsicHeight

                it.setBounds(left, top, right, bottom)
                it.draw(c)
            }
        }
    }
}
