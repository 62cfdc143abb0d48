/*
 * Turns one selection in a settings choice dialog into a saved preference. onClick branches on
 * caseIndex and derives a stored value from the picked index or from the option's own text. It
 * writes that value to the "BLBL" shared preferences and, for a few settings, also to fields of
 * fragment.settingsRepository. Each branch then hands the same option text to
 * SettingsFragment.updateSettingInfo and dismisses the dialog. Cases 0–4 pass 0 as that call's
 * first argument, cases 5–13 pass 2, and case 14 onward plus the else branch pass 1.
 */
package com.talbelia.ui.fragment

import android.content.DialogInterface
import com.bl.blxx.R
import com.xx.blbl.AppController
import com.xx.blbl.model.dm.DmScreenArea
import com.xx.blbl.model.video.quality.AudioQuality
import com.xx.blbl.model.video.quality.VideoQuality
import com.xx.blbl.ui.MainActivity

/**
 * Handles a choice in one of the settings dialogs; [caseIndex] selects which setting is being changed.
 */
class SettingsOptionClickListener(
    val fragment: SettingsFragment,
    val options: Array<String>,
    val caseIndex: Int
) : DialogInterface.OnClickListener {

    /**
     * Same as the primary constructor with the first two parameters swapped, so callers can pass
     * options before the fragment.
     */
    constructor(options: Array<String>, fragment: SettingsFragment, caseIndex: Int) : this(fragment, options, caseIndex)

    /**
     * which is the tapped row's index in options; every branch reads options[which], so an index
     * outside the array throws before the dialog is dismissed.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (caseIndex) {
            0 -> {
                // Maps the picked row to a stored cache limit: rows 1–4 give 10, 30, 50 and 100,
                // and row 0 or any other index gives 0; e.g. which = 3 stores 50.
                val limit = when (which) {
                    1 -> 10
                    2 -> 30
                    3 -> 50
                    4 -> 100
                    else -> 0
                }
                SettingsFragment.updateSettingInfo(fragment, 0, 1, options[which])
                // Mode 0 is Context.MODE_PRIVATE; apply() updates the in-memory preferences at
                // once and finishes the disk write asynchronously.
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putInt("cacheLimit", limit).apply()
                dialog.dismiss()
            }
            1 -> {
                // The row index itself is stored, not the label, so reordering the options changes
                // what a saved value means.
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putInt("defaultStartPage", which).apply()
                SettingsFragment.updateSettingInfo(fragment, 0, 3, options[which])
                dialog.dismiss()
            }
            2 -> {
                // The level is kept in settingsRepository as well as in the preference, both set
                // from the same index.
                fragment.settingsRepository.imageQualityLevel = which
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putInt("imageQualityLevel", which).apply()
                SettingsFragment.updateSettingInfo(fragment, 0, 4, options[which])
                dialog.dismiss()
            }
            3 -> {
                // Only when the fragment's context is a MainActivity is anything saved; otherwise
                // the label below is still updated but the theme stays as it was.
                if (fragment.context is MainActivity) {
                    val activity = fragment.context as MainActivity
                    val themeSettings = activity.themeSettings
                    // Skips saving and recreation when the same theme is picked again, which
                    // avoids a needless recreate().
                    if (which != themeSettings.size) {
                        themeSettings.size = which
                        AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putInt("theme", which).apply()
                        (themeSettings.data as MainActivity).recreate()
                    }
                }
                SettingsFragment.updateSettingInfo(fragment, 0, 5, options[which])
                dialog.dismiss()
            }
            4 -> {
                // Row 0 means on: which == 0 stores true and any other row stores false; the same
                // convention holds for the other yes/no settings here.
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putBoolean("fullscreenEnable", which == 0).apply()
                SettingsFragment.updateSettingInfo(fragment, 0, 6, options[which])
                dialog.dismiss()
            }
            5 -> {
                // Stored as an int rather than a boolean: row 0 gives 1, any other row gives 0.
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putInt("dmSwitch", if (which == 0) 1 else 0).apply()
                SettingsFragment.updateSettingInfo(fragment, 2, 0, options[which])
                dialog.dismiss()
            }
            6 -> {
                // The value is parsed from the option text itself, e.g. "0.5" becomes 0.5f; text
                // that is not a number makes toFloat() throw NumberFormatException before anything
                // is saved.
                val alpha = options[which].toFloat()
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putFloat("dmAlpha", alpha).apply()
                SettingsFragment.updateSettingInfo(fragment, 2, 1, options[which])
                dialog.dismiss()
            }
            7 -> {
                // Like case 6, but parsed as an Int, so an option such as "25" stores 25 and a
                // decimal label would throw.
                val size = options[which].toInt()
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putInt("dmTextSize", size).apply()
                SettingsFragment.updateSettingInfo(fragment, 2, 2, options[which])
                dialog.dismiss()
            }
            8 -> {
                // Rows 0–5 map in order from OneEighth to Full; any other index falls back to
                // Half, the same value as row 3.
                val area = when (which) {
                    0 -> DmScreenArea.OneEighth
                    1 -> DmScreenArea.OneSixth
                    2 -> DmScreenArea.Quarter
                    3 -> DmScreenArea.Half
                    4 -> DmScreenArea.ThreeQuarter
                    5 -> DmScreenArea.Full
                    else -> DmScreenArea.Half
                }
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putInt("dmScreenArea", area.getArea()).apply()
                SettingsFragment.updateSettingInfo(fragment, 2, 3, options[which])
                dialog.dismiss()
            }
            9 -> {
                val speed = options[which].toInt()
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putInt("dmSpeed", speed).apply()
                SettingsFragment.updateSettingInfo(fragment, 2, 4, options[which])
                dialog.dismiss()
            }
            10 -> {
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putBoolean("dmAllowTop", which == 0).apply()
                SettingsFragment.updateSettingInfo(fragment, 2, 5, options[which])
                dialog.dismiss()
            }
            11 -> {
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putBoolean("dmAllowBottom", which == 0).apply()
                SettingsFragment.updateSettingInfo(fragment, 2, 6, options[which])
                dialog.dismiss()
            }
            12 -> {
                // Rows 0–9 store their own label parsed as an Int; row 10 or higher stores 12
                // without parsing its text, e.g. which = 10 gives 12 whatever options[10] says.
                val weight = if (which < 10) options[which].toInt() else 12
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putInt("dmFilterWeight", weight).apply()
                SettingsFragment.updateSettingInfo(fragment, 2, 7, options[which])
                dialog.dismiss()
            }
            13 -> {
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putBoolean("allowVipColorfulDm", which == 0).apply()
                SettingsFragment.updateSettingInfo(fragment, 2, 8, options[which])
                dialog.dismiss()
            }
            14 -> {
                val quality = when (which) {
                    0 -> VideoQuality.Q720P
                    1 -> VideoQuality.Q1080P
                    2 -> VideoQuality.Q1080PLUS
                    3 -> VideoQuality.Q1080P60
                    4 -> VideoQuality.Q4K
                    5 -> VideoQuality.HDR
                    6 -> VideoQuality.Dolby
                    7 -> VideoQuality.Q8K
                    else -> VideoQuality.Q1080P
                }
                // Codes above 64 for non-VIP users only trigger a warning toast; the choice is
                // still saved and shown below.
                if (quality.getCode() > 64 && !fragment.settingsRepository.isVip && fragment.activity != null) {
                    val currentActivity = fragment.activity
                    // Re-checks the activity and its isFinishing state so requireActivity() is
                    // called only on a live activity.
                    if (currentActivity != null && !currentActivity.isFinishing) {
                        util.ToastUtils.makeToast(fragment.requireActivity(), fragment.getString(R.string.change_resolution_need_vip)).show()
                    }
                }
                // Stores the quality's code, not the row index; the when above ties row positions
                // to qualities, so options must be listed in that order.
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putInt("defaultResolution", quality.getCode()).apply()
                SettingsFragment.updateSettingInfo(fragment, 1, 0, options[which])
                dialog.dismiss()
            }
            15 -> {
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putBoolean("showBottomProgressBar", which == 0).apply()
                SettingsFragment.updateSettingInfo(fragment, 1, 11, options[which])
                dialog.dismiss()
            }
            16 -> {
                // Computed once so the repository field and the simpleKeyPress preference always
                // receive the same value.
                val enabled = which == 0
                fragment.settingsRepository.simpleMode = enabled
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putBoolean("simpleKeyPress", enabled).apply()
                SettingsFragment.updateSettingInfo(fragment, 1, 12, options[which])
                dialog.dismiss()
            }
            17 -> {
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putBoolean("exitPlayerAfterPlay", which == 0).apply()
                SettingsFragment.updateSettingInfo(fragment, 1, 4, options[which])
                dialog.dismiss()
            }
            18 -> {
                // Rows are 0-based, so the stored coin count is one more than the index: which = 1
                // stores 2.
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putInt("giveCoinNumber", which + 1).apply()
                SettingsFragment.updateSettingInfo(fragment, 1, 13, options[which])
                dialog.dismiss()
            }
            19 -> {
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putBoolean("showNextPrevious", which == 0).apply()
                SettingsFragment.updateSettingInfo(fragment, 1, 14, options[which])
                dialog.dismiss()
            }
            20 -> {
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putBoolean("showDmSwitch", which == 0).apply()
                SettingsFragment.updateSettingInfo(fragment, 1, 15, options[which])
                dialog.dismiss()
            }
            21 -> {
                // Maps rows to audio quality codes in the listed order; an index past 4 falls back
                // to the Q192K code, same as row 0.
                val audioTrack = when (which) {
                    0 -> AudioQuality.Q192K.getCode()
                    1 -> AudioQuality.Q132K.getCode()
                    2 -> AudioQuality.Q64K.getCode()
                    3 -> AudioQuality.DolbyAtoms.getCode()
                    4 -> AudioQuality.Lossless.getCode()
                    else -> AudioQuality.Q192K.getCode()
                }
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putInt("defaultAudioTrack", audioTrack).apply()
                SettingsFragment.updateSettingInfo(fragment, 1, 1, options[which])
                dialog.dismiss()
            }
            22 -> {
                // Stored both in settingsRepository and under continuationPlayType as the raw row
                // index.
                fragment.settingsRepository.continuationMode = which
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putInt("continuationPlayType", which).apply()
                SettingsFragment.updateSettingInfo(fragment, 1, 3, options[which])
                dialog.dismiss()
            }
            23 -> {
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putBoolean("showFfRe", which == 0).apply()
                SettingsFragment.updateSettingInfo(fragment, 1, 5, options[which])
                dialog.dismiss()
            }
            24 -> {
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putInt("videoCodec", which).apply()
                SettingsFragment.updateSettingInfo(fragment, 1, 6, options[which])
                dialog.dismiss()
            }
            25 -> {
                // Same int convention as dmSwitch: row 0 stores 1, others 0.
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putInt("showSubtitle", if (which == 0) 1 else 0).apply()
                SettingsFragment.updateSettingInfo(fragment, 1, 7, options[which])
                dialog.dismiss()
            }
            26 -> {
                val size = options[which].toInt()
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putInt("subtitleTextSize", size).apply()
                SettingsFragment.updateSettingInfo(fragment, 1, 8, options[which])
                dialog.dismiss()
            }
            27 -> {
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putBoolean("showDebug", which == 0).apply()
                SettingsFragment.updateSettingInfo(fragment, 1, 9, options[which])
                dialog.dismiss()
            }
            28 -> {
                val enabled = which == 0
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putBoolean("showVideoDetail", enabled).apply()
                fragment.settingsRepository.showVideoDetail = enabled
                SettingsFragment.updateSettingInfo(fragment, 1, 10, options[which])
                dialog.dismiss()
            }
            else -> {
                // Any caseIndex not listed above, including negatives and values past 28, lands
                // here and treats the selection as a play speed parsed from its label, e.g. "1.5"
                // stores 1.5f.
                val speed = options[which].toFloat()
                AppController.Companion.getContext().getSharedPreferences("BLBL", 0).edit().putFloat("defaultPlaySpeed", speed).apply()
                SettingsFragment.updateSettingInfo(fragment, 1, 2, options[which])
                dialog.dismiss()
            }
        }
    }
}
