package com.xx.blbl.ui.fragment.main

import android.view.View
import listener.ItemClickListener

/**
 * A followed uploader chosen in the left column (or "all" at position 0): the right grid starts
 * again from the first page of that choice.
 */
class FollowingUserClickListener(private val fragment: DynamicFragment) : ItemClickListener {
    override fun onClick(view: View?, position: Int) {
        fragment.currentPage = 1
        fragment.lastDynamicId = 0
        fragment.offset = 0L
        fragment.hasMore = true
        DynamicFragment.loadPage(fragment)
    }
}
