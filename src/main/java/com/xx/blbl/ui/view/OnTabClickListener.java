package com.xx.blbl.ui.view;

/**
 * A tab of the left tab bar was chosen: 0 home, 1 category, 2 dynamic, 3 live, 4 me, 5 search.
 */
public interface OnTabClickListener {
    void onTabSelected(int index);
}
