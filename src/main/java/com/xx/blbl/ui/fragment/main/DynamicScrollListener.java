/*
 * Drives paged loading for the two lists of the dynamic screen: type 0 watches the left list of
 * followed users and any other type watches the right video grid. On each scroll it stores the
 * current item count in the fragment. When the last visible item is within one margin of the end
 * and no request is in flight, it bumps the page counter and starts the fetch;
 * DynamicResponseCallback later clears the in-flight flag.
 */
package com.xx.blbl.ui.fragment.main;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.blbl.network.NetworkManager;
import com.xx.blbl.ui.view.WrapContentGirdLayoutManager;

public final class DynamicScrollListener extends RecyclerView.OnScrollListener {

    public final int type;

    public final DynamicFragment fragment;

    public DynamicScrollListener(DynamicFragment dynamicFragment, int i) {
        this.type = i;
        this.fragment = dynamicFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        DynamicFragment dynamicFragment = this.fragment;
        switch (this.type) {
            case 0:
                LinearLayoutManager leftLayoutManager = dynamicFragment.leftLayoutManager;
                if (leftLayoutManager != null) {
                    dynamicFragment.pageCount = leftLayoutManager.getItemCount();
                    int lastVisible = leftLayoutManager.findLastVisibleItemPosition();
                    // Load the next page of followings when close to the end of the list
                    if (!dynamicFragment.visibleFlag && dynamicFragment.pageCount <= lastVisible + dynamicFragment.columnCount && dynamicFragment.initialized) {
                        // scrollOffset is bumped before the request and set back by the callback's
                        // failure path. visibleFlag blocks further fetches until the response or
                        // failure clears it.
                        dynamicFragment.scrollOffset++;
                        dynamicFragment.visibleFlag = true;
                        ((NetworkManager) dynamicFragment.networkManager.getValue()).getFollowing(String.valueOf(dynamicFragment.accountState.mid), dynamicFragment.scrollOffset, new DynamicResponseCallback(dynamicFragment, 3));
                    }
                }
                return;
            default:
                WrapContentGirdLayoutManager wrapContentGirdLayoutManager = dynamicFragment.rightLayoutManager;
                if (wrapContentGirdLayoutManager != null) {
                    // currentTab here holds the grid's item count, not a tab index.
                    dynamicFragment.currentTab = wrapContentGirdLayoutManager.getItemCount();
                    int lastVisible2 = wrapContentGirdLayoutManager.findLastVisibleItemPosition();
                    // Same trigger rule, with spanCount as the margin. hasMore turns false once an
                    // empty page comes back, and the callback clears loading.
                    if (!dynamicFragment.loading && dynamicFragment.currentTab <= lastVisible2 + dynamicFragment.spanCount && dynamicFragment.hasMore) {
                        dynamicFragment.currentPage++;
                        DynamicFragment.loadPage(dynamicFragment);
                    }
                }
                return;
        }
    }
}
