/*
 * Turns a tap on the already-selected tab into an event on the default EventBus, so subscribers
 * learn which tab was tapped again; HomeFragment installs it with type 0.
 */
package com.xx.blbl.ui.fragment.main;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Only onTabReselected() acts. It sends "clickTopTab", or "clickLiveTopTab" for type 1, followed by tab.d, to
 * EventBus.getDefault().post.
 */
public final class TabClickListener implements TabLayout.OnTabSelectedListener {
    public final int type;

    public TabClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // The event is the prefix with the position appended: reselecting position 2 posts
        // "clickTopTab2", and a null tab gives "clickTopTabnull". Any type other than 0 or 1
        // behaves like 0.
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder("clickTopTab");
                sb.append(tab != null ? Integer.valueOf(tab.getPosition()) : null);
                EventBus.getDefault().post(sb.toString());
                return;
            case 1:
                StringBuilder sb2 = new StringBuilder("clickLiveTopTab");
                sb2.append(tab != null ? Integer.valueOf(tab.getPosition()) : null);
                EventBus.getDefault().post(sb2.toString());
                return;
            default:
                StringBuilder sb3 = new StringBuilder("clickTopTab");
                sb3.append(tab != null ? Integer.valueOf(tab.getPosition()) : null);
                EventBus.getDefault().post(sb3.toString());
                return;
        }
    }
}
