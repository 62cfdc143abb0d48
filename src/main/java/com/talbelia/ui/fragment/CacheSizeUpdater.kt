/*
 * Shows the given cache size text through SettingsFragment.updateSettingInfo.
 */
package com.talbelia.ui.fragment

fun updateCacheSize(fragment: SettingsFragment, newSize: String) {
    SettingsFragment.updateSettingInfo(fragment, 0, 0, newSize)
}
