/*
 * Hides the center recycler view of the new search screen, if it exists.
 */
package com.xx.blbl.ui.fragment.main

import android.view.View
import kotlinx.coroutines.CoroutineScope

class SearchNewHideViewLambda(
    private val fragment: SearchNewFragment
) {
    fun invoke() {
        fragment.centerRecyclerView?.visibility = View.GONE
    }
}
