package com.xx.blbl.ui;

import com.xx.blbl.ui.view.OnTabClickListener;

public final class TabClickListener implements OnTabClickListener {
    public final MainActivity activity;

    public TabClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onTabSelected(int index) {
        zb.e_2.b().e("clickTab" + index);
        this.activity.selectTab(index);
    }
}
