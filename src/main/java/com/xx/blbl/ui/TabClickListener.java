/*
 * Forwards tab bar selections to MainActivity and also serves as an App Center Distribute
 * listener.
 */
package com.xx.blbl.ui;

import android.app.Activity;

import com.microsoft.appcenter.distribute.DistributeListener;
import com.microsoft.appcenter.distribute.ReleaseDetails;
import com.xx.blbl.ui.view.OnTabClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * The tab bar's listener, and App Center Distribute's: a new release gets the SDK's own update
 * dialog.
 */
public final class TabClickListener implements OnTabClickListener, DistributeListener {
    public final MainActivity activity;

    public TabClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onTabSelected(int index) {
        // The event name carries the index, so index 2 posts "clickTab2". It is posted before the
        // activity switches tabs.
        EventBus.getDefault().post("clickTab" + index);
        this.activity.selectTab(index);
    }

    @Override
    public boolean onReleaseAvailable(Activity activity, ReleaseDetails releaseDetails) {
        return false;
    }

    @Override
    public void onNoReleaseAvailable(Activity activity) {
    }
}
