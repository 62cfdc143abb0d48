package com.xx.blbl.ui.fragment.main

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** The order choice applies to the video results, the first page: it shows only there. */
class SearchResultPageCallback(private val orderButton: View?) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        orderButton?.visibility = if (position == 0) View.VISIBLE else View.GONE
    }
}
