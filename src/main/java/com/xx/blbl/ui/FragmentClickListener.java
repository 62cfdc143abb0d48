/*
 * Routes a view click to one of two BaseFragment actions, fixed by the action code at
 * construction: run the fragment's first load again, or go back through its hosting activity.
 */
package com.xx.blbl.ui;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final BaseFragment fragment;

    public FragmentClickListener(BaseFragment baseFragment, int action) {
        this.action = action;
        this.fragment = baseFragment;
    }

    @Override 
    public final void onClick(View view) {
        int action = this.action;
        BaseFragment baseFragment = this.fragment;
        // Action 0 calls onFirstLoad again. Any other code presses back on the fragment's
        // mainActivity.
        switch (action) {
            case 0:
                baseFragment.onFirstLoad();
                return;
            default:
                MainActivity mainActivity = baseFragment.mainActivity;
                // When the fragment has no mainActivity, the click does nothing.
                if (mainActivity != null) {
                    mainActivity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
