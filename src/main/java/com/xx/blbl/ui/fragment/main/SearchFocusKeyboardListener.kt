/*
 * Opens the soft keyboard on a view that gains focus; losing focus does nothing.
 */
package com.xx.blbl.ui.fragment.main

import android.view.View
import android.view.inputmethod.InputMethodManager

class SearchFocusKeyboardListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val TAG = SearchFragment.REQUEST_NONE
        val imm = v.context.getSystemService("input_method") as InputMethodManager
        if (hasFocus) {
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            imm.showSoftInput(v, 1)
        }
    }
}
