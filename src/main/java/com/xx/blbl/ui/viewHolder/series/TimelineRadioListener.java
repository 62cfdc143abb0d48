/*
 * Turns the checked radio button in the timeline header into a day number and passes it to
 * TimelineViewHolder.selectDay.
 */
package com.xx.blbl.ui.viewHolder.series;

import android.widget.RadioGroup;

import com.bl.blxx.R;

public final class TimelineRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final TimelineViewHolder holder;

    public TimelineRadioListener(TimelineViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        TimelineViewHolder timelineViewHolder = this.holder;
        // Buttons button_radio_0 to button_radio_7 map to days 0 to 7 in order. Any other id is
        // ignored, including -1, which RadioGroup reports when the check is cleared. Day 0 gets
        // its own branch in selectDay, which shows the first entry in the list.
        switch(checkedId) {
            case R.id.button_radio_0:
                timelineViewHolder.selectDay(0);
                break;
            case R.id.button_radio_1:
                timelineViewHolder.selectDay(1);
                break;
            case R.id.button_radio_2:
                timelineViewHolder.selectDay(2);
                break;
            case R.id.button_radio_3:
                timelineViewHolder.selectDay(3);
                break;
            case R.id.button_radio_4:
                timelineViewHolder.selectDay(4);
                break;
            case R.id.button_radio_5:
                timelineViewHolder.selectDay(5);
                break;
            case R.id.button_radio_6:
                timelineViewHolder.selectDay(6);
                break;
            case R.id.button_radio_7:
                timelineViewHolder.selectDay(7);
                break;
        }
    }
}
