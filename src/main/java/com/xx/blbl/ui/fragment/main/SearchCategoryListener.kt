package com.xx.blbl.ui.fragment.main

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.xx.blbl.model.search.SearchCategoryItem

/** Tab titles of the search result pager of [SearchNewFragment], as SearchCategoryCallback does for SearchFragment. */
class SearchCategoryListener(private val fragment: SearchNewFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val items = fragment.pagerAdapter?.items
        tab.text = if (items != null && position >= 0 && position < items.size) {
            (items[position] as SearchCategoryItem).showText
        } else {
            ""
        }
    }
}
