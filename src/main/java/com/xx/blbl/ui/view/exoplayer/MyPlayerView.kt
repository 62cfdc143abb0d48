/*
 * Builds the whole player screen on top of media3's PlayerView. Its own children are the danmaku
 * layer, the seek overlay, the app's controller, an error label and a settings list. The settings
 * panel has two levels, chosen by openCategory: the list of categories, then the choices of one
 * category. The setX methods fill the choice lists and the selectX methods mark the current entry.
 * Picking quality, audio, codec or subtitle goes to onPlayerSettingChange, while speed and aspect
 * go to onVideoSettingChangeListener. Key events go first to the open panel, then to the menu and
 * back keys, the media keys and finally the controller.
 */
package com.xx.blbl.ui.view.exoplayer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bl.blxx.R
import com.xx.blbl.model.common.PlayerSettingModel
import com.xx.blbl.model.dm.DmModel
import com.xx.blbl.model.player.VideoCodecEnum
import com.xx.blbl.model.subtitle.SubtitleInfoModel
import com.xx.blbl.model.video.quality.AudioQuality
import com.xx.blbl.model.video.quality.VideoQuality
import com.xx.blbl.ui.adapter.PlayerSettingAdapter
import com.xx.blbl.ui.view.youtubeTapView.youtube.YouTubeOverlay

/**
 * The player's view: media3's PlayerView (video surface) with the app's own controller
 * ([MyPlayerControlView]), a danmaku layer, the settings panel (quality, audio, codec, speed,
 * aspect, subtitles) and the double-tap seek overlay.
 */
@SuppressLint("UnsafeOptInUsageError")
class MyPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PlayerView(context, attrs, defStyleAttr) {

    /**
     * This is a fun interface so a lambda can serve. It receives the visibility that the listener
     * registered in init relays from controlView.
     */
    fun interface ControllerVisibilityListener {
        fun onVisibilityChanged(visibility: Int)
    }

    val danmakuView = DanmakuView(context)
    val controlView = MyPlayerControlView(context)
    /**
     * The list is inflated without attaching, and init adds it to this view with default layout
     * params.
     */
    val settingView: RecyclerView =
        LayoutInflater.from(context).inflate(R.layout.view_player_setting, this, false) as RecyclerView
    val settingAdapter = PlayerSettingAdapter()
    val seekOverlay = YouTubeOverlay(context)
    private val errorView: TextView

    /**
     * The player is kept so setPlaySpeed can change its playback parameters. It is null after
     * destroy.
     */
    private var exoPlayer: ExoPlayer? = null
    private var onVideoSettingChangeListener: OnVideoSettingChangeListener? = null
    private var onPlayerSettingChange: OnPlayerSettingChange? = null
    private var controllerVisibilityListener: ControllerVisibilityListener? = null

    // The choice lists of the settings panel and the chosen index in each.
    private val qualities = ArrayList<VideoQuality>()
    private val audios = ArrayList<AudioQuality>()
    private val codecs = ArrayList<VideoCodecEnum>()
    private val subtitles = ArrayList<SubtitleInfoModel>()
    /**
     * -1 means no choice is marked, and the category row then shows an empty value. selectQuality
     * with a quality missing from the list also gives -1.
     */
    private var qualityIndex = -1
    private var audioIndex = -1
    private var codecIndex = -1
    private var subtitleIndex = -1
    /**
     * This starts at 3, the position of 1.0 in SPEEDS.
     */
    private var speedIndex = SPEEDS.indexOf(1.0f)
    private var aspectIndex = 0
    /** The category whose choices the panel shows, or -1 for the list of categories. */
    private var openCategory = -1
    /**
     * The D-pad up shortcut in dispatchKeyEvent opens the panel only while this is true.
     */
    private var settingButtonShown = true

    init {
        // Turning off PlayerView's built-in controller leaves controlView as the only one.
        // showController and hideController route to it.
        useController = false
        // The order of addView sets the drawing order. Danmaku is below the seek overlay, which is
        // below the controller. The error label and settings list are added later and draw above
        // all three.
        addView(danmakuView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(seekOverlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(controlView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        controlView.addVisibilityListener(object : MyPlayerControlView.VisibilityListener {
            override fun onVisibilityChange(visibility: Int) {
                controllerVisibilityListener?.onVisibilityChanged(visibility)
            }
        })
        errorView = TextView(context)
        errorView.visibility = GONE
        addView(errorView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        addView(settingView)
        settingView.visibility = GONE
        settingView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        settingView.adapter = settingAdapter
        // A row click reaches onSettingClick with the row's position in the adapter.
        settingAdapter.listener = listener.ItemClickListener { _, position -> onSettingClick(position) }
        controlView.onMenuShowImpl = OnMenuShowImpl { show -> showHideSettingView(show) }
        // The flipped switch is written to "dmSwitch" (1 on, 0 off) before loadSettings reads it
        // back. This way the view's visibility and the button follow the same stored value.
        controlView.onDmEnableChangeImpl = OnDmEnableChangeImpl {
            val enable = !danmakuView.dmEnabled
            context.getSharedPreferences("BLBL", Context.MODE_PRIVATE).edit().putInt("dmSwitch", if (enable) 1 else 0).apply()
            danmakuView.loadSettings()
            controlView.dmEnableButtonChange(enable)
        }
        // The button starts in the state the danmaku view read from the settings at construction.
        controlView.dmEnableButtonChange(danmakuView.dmEnabled)
        seekOverlay.playerView = this
    }

    // ── Player and lifecycle ─────────────────────────────────────────────────────

    fun setPlayer(player: ExoPlayer?) {
        // The same player is handed to the video surface, the controller and the seek overlay.
        super.setPlayer(player)
        exoPlayer = player
        controlView.setPlayer(player)
        seekOverlay.player = player
    }

    fun destroy() {
        // The listeners and player references are cleared, then the danmaku clock stops and its
        // items are dropped, so nothing keeps the old player or its comments.
        controlView.clearVideoSettingChangeListener()
        controlView.setPlayer(null)
        seekOverlay.player = null
        danmakuView.pause()
        danmakuView.clear()
        super.setPlayer(null)
        exoPlayer = null
    }

    // ── Controller ───────────────────────────────────────────────────────────────

    override fun showController() {
        controlView.show()
    }

    override fun hideController() {
        controlView.hide()
    }

    override fun isControllerFullyVisible(): Boolean = controlView.isFullyVisible

    fun setControllerVisibilityListener(listener: ControllerVisibilityListener?) {
        controllerVisibilityListener = listener
    }

    fun setOnVideoSettingChangeListener(listener: OnVideoSettingChangeListener?) {
        onVideoSettingChangeListener = listener
        controlView.setOnVideoSettingChangeListener(listener)
    }

    fun setOnPlayerSettingChange(listener: OnPlayerSettingChange?) {
        onPlayerSettingChange = listener
    }

    override fun setShowMultiWindowTimeBar(showMultiWindowTimeBar: Boolean) {
        controlView.setShowMultiWindowTimeBar(showMultiWindowTimeBar)
    }

    fun setTitle(title: String?) {
        controlView.setTitle(title)
    }

    fun setSubTitle(subTitle: String?) {
        controlView.setSubTitle(subTitle)
    }

    fun setCustomErrorMessage(message: String?) {
        errorView.text = message
        // A null or empty message hides the label.
        errorView.visibility = if (message.isNullOrEmpty()) GONE else VISIBLE
    }

    private fun showButton(id: Int, show: Boolean) {
        // Buttons are looked up inside controlView by id. An id it lacks is ignored.
        controlView.findViewById<View>(id)?.visibility = if (show) VISIBLE else GONE
    }

    fun showHideFfRe(show: Boolean) {
        showButton(R.id.button_fast_forward, show)
        showButton(R.id.button_rewind, show)
    }

    fun showHideNextPrevious(show: Boolean) {
        showButton(R.id.button_next, show)
        showButton(R.id.button_previous, show)
    }

    fun showHideDmSwitchButton(show: Boolean) = showButton(R.id.button_dm_switch, show)
    fun showHideRelatedButton(show: Boolean) = showButton(R.id.button_related, show)
    fun showHideSubtitleButton(show: Boolean) = showButton(R.id.button_subtitle, show)
    fun setShowHideOwnerInfo(show: Boolean) = controlView.setShowHideOwnerButton(show)
    fun showHideEpisodeButton(show: Boolean) = showButton(R.id.button_choose_episode, show)
    fun showHideActionButton(show: Boolean) = showButton(R.id.button_more, show)
    fun showHideRepeatButton(show: Boolean) = showButton(R.id.button_repeat, show)
    fun showHideLiveSettingButton(show: Boolean) = showButton(R.id.button_live_settings, show)

    fun showSettingButton(show: Boolean) {
        settingButtonShown = show
        showButton(R.id.exo_settings, show)
    }

    // ── Settings panel ───────────────────────────────────────────────────────────

    val isSettingViewShown: Boolean
        get() = settingView.visibility == VISIBLE

    fun showHideSettingView(show: Boolean) {
        // Opening always starts at the category list and hides the controller. Focus is requested
        // in a post because the rows exist only after the adapter lays them out.
        if (show) {
            openCategory = -1
            refreshSettingList()
            controlView.hide()
            settingView.visibility = VISIBLE
            settingView.post { settingView.getChildAt(0)?.requestFocus() }
        } else {
            // Closing keeps openCategory, but the next open resets it.
            settingView.visibility = GONE
        }
    }

    /** The categories shown in the panel, in their order. */
    private fun categories(): List<Int> {
        // Categories with an empty list are skipped, while speed and aspect always appear. With
        // only qualities and subtitles set, the list is 0, 3, 4, 5. A top-level row position
        // indexes this list.
        val list = ArrayList<Int>()
        if (qualities.isNotEmpty()) list.add(CATEGORY_QUALITY)
        if (audios.isNotEmpty()) list.add(CATEGORY_AUDIO)
        if (codecs.isNotEmpty()) list.add(CATEGORY_CODEC)
        list.add(CATEGORY_SPEED)
        list.add(CATEGORY_ASPECT)
        if (subtitles.isNotEmpty()) list.add(CATEGORY_SUBTITLE)
        return list
    }

    private fun categoryTitle(category: Int): String = resources.getString(
        when (category) {
            CATEGORY_QUALITY -> R.string.video_quality
            CATEGORY_AUDIO -> R.string.audioTrack
            CATEGORY_CODEC -> R.string.video_codec
            CATEGORY_SPEED -> R.string.playSpeed
            CATEGORY_ASPECT -> R.string.screen_ratio
            else -> R.string.subtitle
        }
    )

    /**
     * Each list is in the same order as the index that chosen and onSettingClick use. Speed 1.25
     * shows as "1.25x".
     */
    private fun choices(category: Int): List<String> = when (category) {
        CATEGORY_QUALITY -> qualities.map { it.showName }
        CATEGORY_AUDIO -> audios.map { it.showName }
        CATEGORY_CODEC -> codecs.map { it.showName }
        CATEGORY_SPEED -> SPEEDS.map { it.toString() + "x" }
        CATEGORY_ASPECT -> ASPECT_NAMES.map { resources.getString(it) }
        else -> subtitles.map { it.lan_doc.toString() }
    }

    private fun chosen(category: Int): Int = when (category) {
        CATEGORY_QUALITY -> qualityIndex
        CATEGORY_AUDIO -> audioIndex
        CATEGORY_CODEC -> codecIndex
        CATEGORY_SPEED -> speedIndex
        CATEGORY_ASPECT -> aspectIndex
        else -> subtitleIndex
    }

    private fun refreshSettingList() {
        val rows = ArrayList<PlayerSettingModel>()
        // At the top level there is one type 0 row per category, with the name of its current
        // choice.
        if (openCategory < 0) {
            for (category in categories()) {
                val choices = choices(category)
                val index = chosen(category)
                rows.add(PlayerSettingModel().also {
                    it.type = 0
                    it.title = categoryTitle(category)
                    it.showValue = if (index in choices.indices) choices[index] else ""
                })
            }
        } else {
            // Inside a category, a type 1 header row comes first, so the type 2 choice rows start
            // at position 1. A row is checked when its index equals the chosen index.
            rows.add(PlayerSettingModel().also { it.type = 1; it.title = categoryTitle(openCategory) })
            val index = chosen(openCategory)
            for ((i, choice) in choices(openCategory).withIndex()) {
                rows.add(PlayerSettingModel().also { it.type = 2; it.title = choice; it.check = i == index })
            }
        }
        settingAdapter.setItems(rows)
    }

    private fun onSettingClick(position: Int) {
        // At the top level the position picks a category. Focus then goes to row 1, the first
        // choice under the header.
        if (openCategory < 0) {
            val list = categories()
            if (position !in list.indices) return
            openCategory = list[position]
            refreshSettingList()
            settingView.post { settingView.getChildAt(1)?.requestFocus() }
            return
        }
        // The header shifts rows by one. A header click gives -1 and is ignored, and for speed,
        // position 5 gives index 4, which is 1.25.
        val index = position - 1
        if (index !in choices(openCategory).indices) return
        when (openCategory) {
            CATEGORY_QUALITY -> { qualityIndex = index; onPlayerSettingChange?.onVideoQualityChange(index) }
            CATEGORY_AUDIO -> { audioIndex = index; onPlayerSettingChange?.onAudioChange(index) }
            CATEGORY_CODEC -> { codecIndex = index; onPlayerSettingChange?.onVideoCodecChange(index) }
            CATEGORY_SUBTITLE -> { subtitleIndex = index; onPlayerSettingChange?.onSubtitleChange(index) }
            CATEGORY_SPEED -> {
                // setPlaySpeed updates speedIndex and the player itself before the listener is
                // told.
                setPlaySpeed(SPEEDS[index])
                onVideoSettingChangeListener?.onPlaySpeedChange(SPEEDS[index])
            }
            CATEGORY_ASPECT -> {
                aspectIndex = index
                onVideoSettingChangeListener?.onAspectRatioChange(ASPECT_MODES[index])
            }
        }
        // The listener may have closed the panel. If it is still shown, the panel goes back to the
        // category list with the new value.
        if (isSettingViewShown) {
            openCategory = -1
            refreshSettingList()
        }
    }

    fun setQualities(list: List<VideoQuality>) {
        // Replacing a list keeps the old index, so a select call should follow.
        qualities.clear(); qualities.addAll(list)
    }

    fun selectQuality(quality: VideoQuality) {
        // indexOf compares with equals, and an entry that is not found gives -1.
        qualityIndex = qualities.indexOf(quality)
    }

    fun setAudiosSelect(list: List<AudioQuality>) {
        audios.clear(); audios.addAll(list)
    }

    fun selectAudio(quality: AudioQuality) {
        audioIndex = audios.indexOf(quality)
    }

    fun setVideoCodec(list: List<VideoCodecEnum>) {
        codecs.clear(); codecs.addAll(list)
    }

    fun selectVideoCodec(codec: VideoCodecEnum) {
        codecIndex = codecs.indexOf(codec)
    }

    fun setSubtitles(list: ArrayList<SubtitleInfoModel>) {
        subtitles.clear(); subtitles.addAll(list)
        // The subtitle button appears only when there are subtitles.
        showHideSubtitleButton(list.isNotEmpty())
    }

    fun selectSubtitle(index: Int) {
        subtitleIndex = index
    }

    fun setPlaySpeed(speed: Float) {
        // An unset speed (0) plays at normal speed.
        val value = if (speed > 0f) speed else 1.0f
        // A speed missing from SPEEDS, such as 1.1, is still applied to the player, but speedIndex
        // keeps its old entry.
        val index = SPEEDS.indexOf(value)
        if (index >= 0) speedIndex = index
        // The current pitch is kept, and only the speed changes.
        exoPlayer?.let { it.playbackParameters = PlaybackParameters(value, it.playbackParameters.pitch) }
    }

    // ── Danmaku ──────────────────────────────────────────────────────────────────

    fun initDmPlayer() {
        // Settings are read again, earlier items are dropped and the clock goes to 0. seekTo
        // leaves the running state as it was.
        danmakuView.loadSettings()
        danmakuView.clear()
        danmakuView.seekTo(0L)
        controlView.dmEnableButtonChange(danmakuView.dmEnabled)
    }

    fun updateDmData(list: List<*>) {
        // Elements that are not DmModel are dropped.
        danmakuView.addItems(list.filterIsInstance<DmModel>())
    }

    fun startDm() = danmakuView.start()

    fun pauseDm() = danmakuView.pause()

    fun seekDmTo(position: Long) = danmakuView.seekTo(position)

    /**
     * This is the danmaku clock, used to stamp incoming live danmaku with the current time.
     */
    val dmPosition: Long
        get() = danmakuView.position

    // ── Touch: a tap shows or hides the controller, a double tap seeks ───────────

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true on down keeps the rest of the gesture coming to the detector. Without it,
        // taps and double taps would never be recognised.
        override fun onDown(e: MotionEvent): Boolean = true

        // A confirmed single tap waits out the double-tap window, so a double tap seeks without
        // also toggling the controller.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (controlView.isFullyVisible) controlView.hide() else controlView.show()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            seekOverlay.onDoubleTapProgress(e.x, e.y)
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    // ── Keys ─────────────────────────────────────────────────────────────────────

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        if (isSettingViewShown) {
            // While the panel is open, back and left act only on key up but are consumed on down
            // as well. Inside a category they return to the list, and at the list they close the
            // panel.
            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (event.action == KeyEvent.ACTION_UP) {
                    if (openCategory >= 0) { openCategory = -1; refreshSettingList() } else showHideSettingView(false)
                }
                return true
            }
            // Other keys reach the list, which moves focus between rows.
            return super.dispatchKeyEvent(event)
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Repeats are ignored, so holding the menu key reports once.
            if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) onVideoSettingChangeListener?.onMenuDown()
            return true
        }
        // Back is left unhandled here so the host screen handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) return false
        if (controlView.dispatchMediaKeyEvent(event)) {
            return true
        }
        // While the controller is hidden, the first D-pad press shows it and focuses a button. Up
        // opens the panel instead when the settings button is shown. D-pad keys are consumed on
        // both down and up.
        if (!controlView.isFullyVisible) {
            if (event.action == KeyEvent.ACTION_DOWN && isDpadKey(keyCode)) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP && settingButtonShown) {
                    showHideSettingView(true)
                    return true
                }
                controlView.show()
                controlView.focusButtonByKeyDown(event)
            }
            return isDpadKey(keyCode)
        }
        // Any key while the controller is visible calls show again before the controller handles
        // the key.
        controlView.show()
        if (controlView.handleKeyDown(event)) return true
        return super.dispatchKeyEvent(event)
    }

    private fun isDpadKey(keyCode: Int): Boolean =
        keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN ||
            keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ||
            keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER

    companion object {
        const val CATEGORY_QUALITY = 0
        const val CATEGORY_AUDIO = 1
        const val CATEGORY_CODEC = 2
        const val CATEGORY_SPEED = 3
        const val CATEGORY_ASPECT = 4
        const val CATEGORY_SUBTITLE = 5
        /**
         * Index 3 is 1.0, the start value of speedIndex.
         */
        val SPEEDS = listOf(0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
        /**
         * ASPECT_MODES and ASPECT_NAMES match by index, and aspectIndex indexes both.
         */
        val ASPECT_MODES = intArrayOf(
            AspectRatioFrameLayout.RESIZE_MODE_FIT,
            AspectRatioFrameLayout.RESIZE_MODE_FILL,
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM,
        )
        val ASPECT_NAMES = intArrayOf(R.string.aspect_fit, R.string.aspect_fill, R.string.aspect_zoom)
    }
}
