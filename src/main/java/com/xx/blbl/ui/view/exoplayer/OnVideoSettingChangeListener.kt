package com.xx.blbl.ui.view.exoplayer

import controller.OnButtonClickListener

/**
 * What the player view and its controller report to the screen that owns them.
 */
interface OnVideoSettingChangeListener : OnButtonClickListener {
    fun onResolutionChange(position: Int)
    fun onVideoCodecChange(position: Int)
    fun onSubtitleChange(position: Int)
    fun onLiveQualityChange(position: Int)
    fun onAudioChange(position: Int)
    fun onPlaySpeedChange(speed: Float)
    fun onAspectRatioChange(resizeMode: Int)
    fun onMenuDown()
    fun onNext()
    fun onPrevious()
}
