/*
 * Restarts a search from page 0 when Enter is first pressed in the watched view.
 */
package com.xx.blbl.ui.fragment.main;

import android.view.KeyEvent;
import android.view.View;

public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchFragment fragment;

    public SearchKeyListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View v, int i, KeyEvent event) {
        SearchFragment searchFragment = this.fragment;
        // Only the first down event counts, so key repeats and the up event fire no extra
        // searches. Returning false lets the key reach the view as well.
        if (i == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            searchFragment.pageIndex = 0;
            searchFragment.search();
        }
        return false;
    }
}
