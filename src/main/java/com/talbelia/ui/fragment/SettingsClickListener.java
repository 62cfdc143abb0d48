/*
 * Opens a choice dialog for a tapped row in one of three settings lists of a SettingsFragment. The
 * type fixed at construction picks the list, and the clicked position picks the row. Most rows
 * build an array of labels, show it with AlertDialog.Builder.setItems and pass the array, the
 * fragment and an integer code to a SettingsOptionClickListener, which receives the pick. Two
 * general rows act at once instead: row 0 clears the cache through the fragment's mainActivity,
 * and row 2 calls Distribute.checkForUpdate. A null view, or a position with no case, shows
 * nothing.
 */
package com.talbelia.ui.fragment;

import android.view.View;

import com.bl.blxx.R;
import androidx.appcompat.app.AlertDialog;

import com.microsoft.appcenter.distribute.Distribute;
import com.xx.blbl.model.ContinuationPlayEnum;
import com.xx.blbl.model.StartPageEnum;
import com.xx.blbl.model.dm.DmScreenArea;
import com.xx.blbl.model.player.VideoCodecEnum;
import com.xx.blbl.model.video.quality.AudioQuality;
import com.xx.blbl.model.video.quality.VideoQuality;
import com.xx.blbl.ui.MainActivity;

import listener.ItemClickListener;

public final class SettingsClickListener implements ItemClickListener {
    /**
     * 0 and 1 pick their own lists; every other value falls to the default list.
     */
    public final int type;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int i) {
        this.type = i;
        this.fragment = settingsFragment;
    }

    @Override // listener.ItemClickListener
    public final void onClick(View view, int i) {
        // i is the row position in the chosen list; view supplies the Context for resources and
        // dialogs, so each list does nothing when view is null.
        SettingsFragment settingsFragment = this.fragment;
        switch (this.type) {
            case 0:
                // General settings
                if (view != null) {
                    // Rows 0 to 6 are handled, and any other position shows nothing; in this list
                    // the dialog rows get codes 0 to 4 in row order.
                    switch (i) {
                        case 0: {
                            MainActivity activity = settingsFragment.mainActivity;
                            if (activity != null) {
                                // clearCache receives both the activity and the fragment; with no
                                // mainActivity set, this row does nothing.
                                CacheClearerKt.clearCache(activity, settingsFragment);
                            }
                            break;
                        }
                        case 1: {
                            // Entries come from the cache_limits resource array, so their count
                            // and order are set there, and the picked position indexes that same
                            // array.
                            String[] stringArray = view.getContext().getResources().getStringArray(R.array.cache_limits);
                            // show() on the builder creates and displays the dialog and returns at
                            // once; the pick arrives later in the SettingsOptionClickListener.
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.cache_limit);
                            builder.setItems(stringArray, new SettingsOptionClickListener(settingsFragment, stringArray, 0));
                            builder.show();
                            break;
                        }
                        case 2: {
                            // This row shows no dialog; it only starts the update check.
                            Distribute.checkForUpdate();
                            break;
                        }
                        case 3: {
                            // Nine start pages; the dialog reports a position in this array, so
                            // reordering it changes which page each position means.
                            final String[] options = {StartPageEnum.Recommend.getShowName(), StartPageEnum.Hot.getShowName(), StartPageEnum.Category.getShowName(), StartPageEnum.Dynamic.getShowName(), StartPageEnum.History.getShowName(), StartPageEnum.Collection.getShowName(), StartPageEnum.FollowingAnimation.getShowName(), StartPageEnum.FollowingSeries.getShowName(), StartPageEnum.LaterWatch.getShowName()};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.default_start_page);
                            // The listener receives the same array instance the dialog shows,
                            // along with code 1.
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 1));
                            builder.show();
                            break;
                        }
                        case 4: {
                            // Image qualities also come from a resource array, under code 2, so
                            // the options change with the resources, not with this code.
                            String[] stringArray = view.getContext().getResources().getStringArray(R.array.image_qualities);
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.image_quality);
                            builder.setItems(stringArray, new SettingsOptionClickListener(settingsFragment, stringArray, 2));
                            builder.show();
                            break;
                        }
                        case 5: {
                            // Themes also come from a resource array, under code 3.
                            String[] stringArray = view.getContext().getResources().getStringArray(R.array.themes);
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.theme);
                            builder.setItems(stringArray, new SettingsOptionClickListener(settingsFragment, stringArray, 3));
                            builder.show();
                            break;
                        }
                        case 6: {
                            // 开 (on) sits at position 0 and 关 (off) at position 1; every on/off
                            // row keeps this order, with codes 4, 5, 10, 11, 13, 15, 16, 17, 19,
                            // 20, 23, 25, 27 and 28.
                            final String[] options = {"开", "关"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.fullscreen_app_tip);
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 4));
                            builder.show();
                            break;
                        }
                    }
                    // Each break only leaves the inner switch on i; this return then ends onClick.
                    return;
                }
                return;
            case 1:
                // Danmaku settings
                if (view != null) {
                    // Rows 0 to 8 are handled, with codes 5 to 13 rising in row order; any other
                    // position shows nothing.
                    switch (i) {
                        case 0: {
                            final String[] options = {"开", "关"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.dm_switch);
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 5));
                            builder.show();
                            break;
                        }
                        case 1: {
                            // Ten values from 0.1 to 1.0: position k shows (k + 1) / 10, so
                            // position 4 is 0.5.
                            final String[] options = {"0.1", "0.2", "0.3", "0.4", "0.5", "0.6", "0.7", "0.8", "0.9", "1.0"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.dm_alpha);
                            // The array comes before the fragment here; codes 6, 7, 9, 12, 26 and
                            // 29 use this argument order, and every other dialog passes the
                            // fragment first.
                            builder.setItems(options, new SettingsOptionClickListener(options, settingsFragment, 6));
                            builder.show();
                            break;
                        }
                        case 2: {
                            // 26 sizes from 30 to 55: position k shows 30 + k, so position 10 is
                            // 40.
                            final String[] options = {"30", "31", "32", "33", "34", "35", "36", "37", "38", "39", "40", "41", "42", "43", "44", "45", "46", "47", "48", "49", "50", "51", "52", "53", "54", "55"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.dm_text_size);
                            builder.setItems(options, new SettingsOptionClickListener(options, settingsFragment, 7));
                            builder.show();
                            break;
                        }
                        case 3: {
                            // Six areas: position 0 is OneEighth and position 5 is Full.
                            final String[] options = {DmScreenArea.OneEighth.getShowName(), DmScreenArea.OneSixth.getShowName(), DmScreenArea.Quarter.getShowName(), DmScreenArea.Half.getShowName(), DmScreenArea.ThreeQuarter.getShowName(), DmScreenArea.Full.getShowName()};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.dm_screen_area);
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 8));
                            builder.show();
                            break;
                        }
                        case 4: {
                            // Nine speeds: position k shows k + 1, so position 0 is 1 and position
                            // 8 is 9.
                            final String[] options = {"1", "2", "3", "4", "5", "6", "7", "8", "9"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.dm_speed);
                            builder.setItems(options, new SettingsOptionClickListener(options, settingsFragment, 9));
                            builder.show();
                            break;
                        }
                        case 5: {
                            final String[] options = {"开", "关"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.dm_allow_top);
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 10));
                            builder.show();
                            break;
                        }
                        case 6: {
                            final String[] options = {"开", "关"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.dm_allow_bottom);
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 11));
                            builder.show();
                            break;
                        }
                        case 7: {
                            // Weights 1 to 10 sit at positions 0 to 9, then 关 follows as an
                            // eleventh, non-numeric entry at position 10.
                            final String[] options = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "关"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.dm_filter_weight_tip);
                            // This is an array-first call with code 12; the trailing 关 still
                            // arrives as position 10, like any other entry.
                            builder.setItems(options, new SettingsOptionClickListener(options, settingsFragment, 12));
                            builder.show();
                            break;
                        }
                        case 8: {
                            final String[] options = {"开", "关"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.allow_vip_colorful_dm);
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 13));
                            builder.show();
                            break;
                        }
                    }
                    return;
                }
                return;
            default:
                // Player settings
                if (view != null) {
                    // Rows 0 to 15 are handled; any other position shows nothing.
                    switch (i) {
                        case 0: {
                            // Eight video qualities, from Q720P at position 0 to Q8K at position
                            // 7.
                            final String[] options = {VideoQuality.Q720P.getShowName(), VideoQuality.Q1080P.getShowName(), VideoQuality.Q1080PLUS.getShowName(), VideoQuality.Q1080P60.getShowName(), VideoQuality.Q4K.getShowName(), VideoQuality.HDR.getShowName(), VideoQuality.Dolby.getShowName(), VideoQuality.Q8K.getShowName()};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.default_video_quality);
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 14));
                            builder.show();
                            break;
                        }
                        case 1: {
                            // Codes in this list do not follow row order: rows 0 to 15 use 14, 21,
                            // 29, 22, 17, 23, 24, 25, 26, 27, 28, 15, 16, 18, 19, 20, so a row
                            // that is moved must keep its own code.
                            final String[] options = {AudioQuality.Q192K.getShowName(), AudioQuality.Q132K.getShowName(), AudioQuality.Q64K.getShowName(), AudioQuality.DolbyAtoms.getShowName(), AudioQuality.Lossless.getShowName()};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.default_audio_track);
                            // Five audio options, from Q192K at position 0 to Lossless at position
                            // 4, under code 21.
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 21));
                            builder.show();
                            break;
                        }
                        case 2: {
                            // Seven speeds: 1.0 is at position 3 and 1.75 is absent, so position 6
                            // is 2.0.
                            final String[] options = {"0.25", "0.5", "0.75", "1.0", "1.25", "1.5", "2.0"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.default_play_speed);
                            // This is an array-first call with code 29, the highest code in this
                            // class.
                            builder.setItems(options, new SettingsOptionClickListener(options, settingsFragment, 29));
                            builder.show();
                            break;
                        }
                        case 3: {
                            // Four after-play modes, from Disable at position 0 to PlayEpisode at
                            // position 3.
                            final String[] options = {ContinuationPlayEnum.Disable.getShowName(), ContinuationPlayEnum.Recommend.getShowName(), ContinuationPlayEnum.CurrentList.getShowName(), ContinuationPlayEnum.PlayEpisode.getShowName()};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.after_play);
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 22));
                            builder.show();
                            break;
                        }
                        case 4: {
                            final String[] options = {"开", "关"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.play_finish_exit_player);
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 17));
                            builder.show();
                            break;
                        }
                        case 5: {
                            final String[] options = {"开", "关"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.show_re_ff);
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 23));
                            builder.show();
                            break;
                        }
                        case 6: {
                            // Codecs: AVC at position 0, HEVC at 1 and AV1 at 2.
                            final String[] options = {VideoCodecEnum.AVC.getShowName(), VideoCodecEnum.HEVC.getShowName(), VideoCodecEnum.AV1.getShowName()};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.video_codec);
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 24));
                            builder.show();
                            break;
                        }
                        case 7: {
                            final String[] options = {"开", "关"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.show_subtitle_default);
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 25));
                            builder.show();
                            break;
                        }
                        case 8: {
                            // 26 sizes from 35 to 60: position k shows 35 + k, so position 5 is
                            // 40.
                            final String[] options = {"35", "36", "37", "38", "39", "40", "41", "42", "43", "44", "45", "46", "47", "48", "49", "50", "51", "52", "53", "54", "55", "56", "57", "58", "59", "60"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.subtitle_text_size);
                            // This is an array-first call with code 26; among the player rows,
                            // only the speed row shares that argument order.
                            builder.setItems(options, new SettingsOptionClickListener(options, settingsFragment, 26));
                            builder.show();
                            break;
                        }
                        case 9: {
                            final String[] options = {"开", "关"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.show_debug);
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 27));
                            builder.show();
                            break;
                        }
                        case 10: {
                            final String[] options = {"开", "关"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.show_video_detail);
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 28));
                            builder.show();
                            break;
                        }
                        case 11: {
                            final String[] options = {"开", "关"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.show_bottom_progress_bar);
                            // Row 11 takes code 15, which is lower than the 28 used by row 10.
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 15));
                            builder.show();
                            break;
                        }
                        case 12: {
                            final String[] options = {"开", "关"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.simple_key_press_tip);
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 16));
                            builder.show();
                            break;
                        }
                        case 13: {
                            // Two coin counts, 1 and 2, at positions 0 and 1; they are digits
                            // rather than on/off labels, yet they are passed fragment first.
                            final String[] options = {"1", "2"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.give_coin_number_tip);
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 18));
                            builder.show();
                            break;
                        }
                        case 14: {
                            final String[] options = {"开", "关"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.show_next_previous);
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 19));
                            builder.show();
                            break;
                        }
                        case 15: {
                            final String[] options = {"开", "关"};
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(R.string.show_dm_switch);
                            builder.setItems(options, new SettingsOptionClickListener(settingsFragment, options, 20));
                            builder.show();
                            break;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
