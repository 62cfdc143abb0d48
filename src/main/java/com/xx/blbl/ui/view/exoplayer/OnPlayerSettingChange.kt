package com.xx.blbl.ui.view.exoplayer

/**
 * A choice made in the player's settings panel; each value is the index in the list that was set.
 */
interface OnPlayerSettingChange {
    fun onAudioChange(index: Int)
    fun onSubtitleChange(index: Int)
    fun onVideoCodecChange(index: Int)
    fun onVideoQualityChange(index: Int)
}
