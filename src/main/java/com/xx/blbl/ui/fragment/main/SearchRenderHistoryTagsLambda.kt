/*
 * Rebuilds the recent search tags in the flexbox layout from searchHistory, with the last entry in
 * the list shown first. Each tag is a focusable, clickable TextView; a click puts its query in the
 * search box and runs a search.
 */
package com.xx.blbl.ui.fragment.main

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.bl.blxx.R
import com.google.android.flexbox.FlexboxLayout
import kotlinx.coroutines.CoroutineScope

class SearchRenderHistoryTagsLambda(
    private val fragment: SearchFragment
) {
    fun invoke() {
        // With no context the layout is still cleared and shown, but stays empty.
        val context = fragment.context
        fragment.recentTitle?.visibility = View.VISIBLE
        fragment.flexLayout?.visibility = View.VISIBLE
        fragment.flexLayout?.removeAllViews()
        // Each recent search becomes a clickable tag
        for (query in fragment.searchHistory.reversed() as List<String>) {
            if (context != null) {
                val tag = TextView(context)
                tag.text = query
                tag.tag = query
                tag.isFocusable = true
                tag.isClickable = true
                val res = context.resources
                if (res != null) {
                    // A fresh TextView gives the theme's default text color.
                    val textColor = TextView(context).currentTextColor
                    tag.setTextColor(textColor)
                    val textSize = res.getDimension(R.dimen.px30)
                    tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    tag.layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
                    // These padding values are raw pixels, not dp.
                    tag.setPadding(20, 10, 20, 10)
                }
                tag.setBackgroundResource(R.drawable.cell_background)
                tag.setOnClickListener { v ->
                    fragment.searchEdit?.setText(v.tag as String)
                    fragment.search()
                }
                fragment.flexLayout?.addView(tag)
            }
        }
    }
}
