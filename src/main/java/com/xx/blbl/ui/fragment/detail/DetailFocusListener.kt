package com.xx.blbl.ui.fragment.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import callbacks.FocusCallback

/** Keeps the row that gains focus in view on the detail pages. */
class DetailFocusListener(private val recyclerView: () -> RecyclerView?) : FocusCallback {
    override fun onItemFocusChanged(view: View?, position: Int, hasFocus: Boolean) {
        if (hasFocus && position >= 0) {
            recyclerView()?.smoothScrollToPosition(position)
        }
    }
}
