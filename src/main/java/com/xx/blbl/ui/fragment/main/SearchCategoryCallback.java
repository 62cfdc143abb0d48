/*
 * Names each tab of the search result pager after the adapter's item at that tab's position,
 * acting as the TabLayoutMediator strategy.
 */
package com.xx.blbl.ui.fragment.main;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.xx.blbl.model.search.SearchCategoryItem;
import com.xx.blbl.ui.adapter.search.SearchResultAdapter;

public final class SearchCategoryCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final SearchFragment fragment;

    public SearchCategoryCallback(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        SearchFragment searchFragment = this.fragment;
        SearchResultAdapter searchResultAdapter = searchFragment.resultPagerAdapter;
        String str = "";
        if (searchResultAdapter != null) {
            if (i >= 0 && i < searchResultAdapter.items.size()) {
                str = ((SearchCategoryItem) searchResultAdapter.items.get(i)).getShowText();
            }
        } else {
            str = null;
        }
        tab.setText(str);
    }
}
