/*
 * Tells a GridLayoutManager how many spans each position of a BaseListFragment list takes, reading
 * the adapter's item count on every call.
 */
package com.talbelia.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.xx.blbl.ui.LoadMoreAdapter;

public final class FooterViewTypeAdapter extends GridLayoutManager.SpanSizeLookup {
    public final BaseListFragment fragment;

    public FooterViewTypeAdapter(BaseListFragment baseListFragment) {
        this.fragment = baseListFragment;
    }

    // The position right after the last item gets 4, every other position 1.
    @Override
    public final int getSpanSize(int i) {
        LoadMoreAdapter loadMoreAdapter = this.fragment.getListAdapter();
        // With 10 items, position 10 returns 4; a null adapter makes every position 1.
        return (loadMoreAdapter == null || loadMoreAdapter.items.size() != i) ? 1 : 4;
    }
}
