/*
 * Provides a playback controller view for a Media3 Player: it inflates its own layout, wires every
 * button, the time bar and a settings popup to one ComponentListener, and hands showing, hiding
 * and animation to MyPlayerControlViewLayoutManager. setPlayer moves that listener onto the
 * player, and from then on player events drive updatePlayPauseButton, updateNavigation and
 * updateTimeline. updateTimeline ends by calling updateProgress, which reposts itself with
 * postDelayed while media is playing or buffering. Key events go first through media-key handling,
 * with D-pad helpers for focus. Clicks either act on the player directly or are reported to
 * external listeners as integer codes or callbacks, and setPlayer requires the main thread.
 */
package com.xx.blbl.ui.view.exoplayer

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.common.MediaLibraryInfo
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.core.content.res.ResourcesCompat
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.TimeBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bl.blxx.R
import com.xx.blbl.model.live.LiveQuality
import state.UserState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import java.util.Formatter
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.math.min
import kotlin.math.roundToInt


/**
 * Implements KoinComponent so that tempManager can be injected by delegation. The init block
 * inflates the layout into this view itself, so every findViewById searches that inflated tree,
 * and each lookup marked with !! throws if the layout lacks that id.
 */
@SuppressLint("UnsafeOptInUsageError")
class MyPlayerControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    playbackAttrs: AttributeSet? = attrs,
) :
    FrameLayout(context, attrs, defStyleAttr), KoinComponent {
    /**
     * Receives this view's current visibility value each time notifyOnVisibilityChange runs.
     * Listeners are kept in a CopyOnWriteArrayList, so one may add or remove listeners while being
     * notified.
     */
    interface VisibilityListener
    {
        fun onVisibilityChange(visibility: Int)
    }
    companion object {
        init {
            // Runs once, when the companion object is first initialized, and registers this module
            // name with Media3's library info.
            MediaLibraryInfo.registerModule("goog.exo.ui")
        }

        /**
         * Initial value of showTimeoutMs.
         */
        const val DEFAULT_SHOW_TIMEOUT_MS: Int = 5000
        const val DEFAULT_REPEAT_TOGGLE_MODES: Int = 0
        /**
         * Initial lower bound, in milliseconds, for the delay between progress refreshes while
         * playing.
         */
        const val DEFAULT_TIME_BAR_MIN_UPDATE_INTERVAL_MS: Int = 200
        /**
         * Timelines with more windows than this never get a multi-window time bar; see
         * canShowMultiWindowTimeBar.
         */
        const val MAX_WINDOWS_FOR_MULTI_WINDOW_TIME_BAR: Int = 100
        /**
         * Upper bound of the progress-refresh delay. It is also the fixed polling delay used when
         * the player is ready or buffering but not playing.
         */
        private const val MAX_UPDATE_INTERVAL_MS = 1000

        @SuppressLint("InlinedApi")
        private fun isHandledMediaKey(keyCode: Int): Boolean {
            return keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                    || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND
                    || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                    || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                    || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE
                    || keyCode == KeyEvent.KEYCODE_HEADSETHOOK
                    || keyCode == KeyEvent.KEYCODE_MEDIA_NEXT
                    || keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS
        }

        /**
         * Reads the integer at index 9 of the typed array and returns currentModes when that
         * attribute is absent.
         */
        private fun getRepeatToggleModes(typedArray: TypedArray, currentModes: Int): Int {
            return typedArray.getInt(
                9,
                currentModes
            )
        }

        /**
         * Allows a multi-window bar only if the window count is at most 100 and no window's
         * duration equals the fixed sentinel value. A timeline of 101 windows returns false
         * without scanning any window. The passed window object is scratch space that each
         * getWindow call overwrites.
         */
        private fun canShowMultiWindowTimeBar(
            timeline: Timeline,
            window: Timeline.Window,
        ): Boolean {
            if (timeline.windowCount > MAX_WINDOWS_FOR_MULTI_WINDOW_TIME_BAR) {
                return false
            }
            val windowCount = timeline.windowCount
            for (i in 0..<windowCount) {
                if (timeline.getWindow(i, window, 0).durationUs == -9223372036854775807L) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * A single object handles player events, scrubbing, popup dismissal and clicks. onClick tells
     * the buttons apart by identity comparison.
     */
    private val componentListener: ComponentListener
    private val visibilityListeners: CopyOnWriteArrayList<VisibilityListener>
    /**
     * period and window are reusable scratch objects filled by timeline queries. updateTimeline,
     * canShowMultiWindowTimeBar and seekToTimeBarPosition share them, so their contents hold only
     * until the next fill call.
     */
    private val period: Timeline.Period
    private val window: Timeline.Window
    /**
     * formatter writes into formatBuilder using the default locale, and Util.getStringForTime uses
     * both to build every time string shown here.
     */
    private val formatBuilder: StringBuilder
    private val formatter: Formatter
    /**
     * Posted on this view's handler. Every reschedule removes it first, and detaching removes it,
     * so at most one refresh is ever pending.
     */
    private val updateProgressAction: Runnable
    private val durationView: TextView?
    private val positionView: TextView?
    private val settingsButton: View
    private var timeBar: DefaultTimeBar?
    private val playPauseButton: AppCompatImageView?
    private val buttonAlphaEnabled: Float
    private val buttonAlphaDisabled: Float
    private val controlViewLayoutManager: MyPlayerControlViewLayoutManager
    /**
     * A focusable popup that hosts settingsView. Its size is recomputed by
     * updateSettingsWindowSize before each show and after each resize.
     */
    private val settingsWindow: PopupWindow
    /**
     * Used as the horizontal offset when the popup is first shown, and as both the right inset and
     * the vertical gap when it is moved after a resize.
     */
    private val settingsWindowMargin: Int
    private val settingsView: RecyclerView
    /**
     * False only during the programmatic dismiss inside displaySettingsWindow. This keeps
     * onDismiss from restarting the hide timer while the popup is being replaced.
     */
    private var needToHideBars = false

    private val textTitle: TextView
    private val textSubTitle: TextView
    private val loadingProgressBar: ProgressBar?
    private val liveQualityAdapter : LiveQualitySelectionAdapter
    private val chooseEpisodeButton : View
    private val ownerInfoButton : View
    private val moreButton : View
    private val relatedButton : View
    private val closeButton : View
    private val subtitleButton : View
    private val fastForwardButton : View
    private val rewindButton : View
    private val repeatButton : AppCompatImageView
    private val liveSettingButton : View
    private val previousButton : View
    private val nextButton : View
    private val dmSwitchButton : AppCompatImageView


    /**
     * Injected through Koin. Its simpleMode flag turns off both the title click and the D-pad-down
     * shortcut to the related button.
     */
    private val tempManager: UserState by inject()
    private var player: Player? = null

    /**
     * Holds what the caller asked for. multiWindowTimeBar holds what updateTimeline actually
     * applies after checking the timeline.
     */
    private var showMultiWindowTimeBar: Boolean = false
    /**
     * Whether the time bar currently spans all windows of the timeline.
     */
    private var multiWindowTimeBar: Boolean = false
    /**
     * True from onScrubStart until onScrubStop. While it is set, updateProgress leaves
     * positionView alone so the scrub preview text is not overwritten.
     */
    private var scrubbing: Boolean = false
    /**
     * Milliseconds from the start of the first window on the bar to the start of the current
     * window. It is always 0 in single-window mode, and it is added to the player's positions to
     * map them onto the time bar.
     */
    private var currentWindowOffset: Long = 0
    /**
     * Lower bound of the delay between refreshes while playing. setTimeBarMinUpdateInterval keeps
     * it within 16 to 1000.
     */
    private var timeBarMinUpdateIntervalMs: Int = DEFAULT_TIME_BAR_MIN_UPDATE_INTERVAL_MS
    private var progressUpdateListener: ProgressUpdateListener? = null

    init {
        // Inflating with this view as root attaches the layout's children directly under this
        // FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.my_player_control_view, this)
        // Children get focus first, and this container takes focus only when no child wants it.
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
        this.componentListener = ComponentListener()
        this.visibilityListeners = CopyOnWriteArrayList()
        this.period = Timeline.Period()
        this.window = Timeline.Window()
        this.formatBuilder = StringBuilder()
        this.formatter = Formatter(formatBuilder, Locale.getDefault())
        this.updateProgressAction = Runnable { this.updateProgress() }
        this.durationView = findViewById<TextView>(R.id.exo_duration)
        this.positionView = findViewById<TextView>(R.id.exo_position)
        settingsButton = findViewById<View>(R.id.exo_settings)!!
        settingsButton.setOnClickListener(componentListener)
        timeBar = findViewById<DefaultTimeBar>(R.id.exo_progress)
        timeBar?.addListener(componentListener)
        // For DefaultTimeBar this splits the duration into 60 key steps, so each D-pad press on a
        // 60-minute video moves about one minute.
        timeBar?.setKeyCountIncrement(60)
        playPauseButton = findViewById<AppCompatImageView>(R.id.button_play)
        playPauseButton?.setOnClickListener(componentListener)
        // The resources store percentages, so a value of 40 becomes an alpha of 0.4f.
        this.buttonAlphaEnabled = resources.getInteger(R.integer.exo_media_button_opacity_percentage_enabled)
            .toFloat() / 100
        buttonAlphaDisabled = resources.getInteger(R.integer.exo_media_button_opacity_percentage_disabled).toFloat() / 100
        controlViewLayoutManager = MyPlayerControlViewLayoutManager(this)
        controlViewLayoutManager.setAnimationEnabled(true)
        this.settingsWindowMargin = resources.getDimension(R.dimen.px430).roundToInt()
        // Inflated with a null root, so layout params on the XML root are not applied, and the
        // cast below throws if the root is not a RecyclerView.
        val settingsView = LayoutInflater.from(context).inflate(R.layout.exo_styled_settings_list, null)
        this.settingsView = settingsView as RecyclerView
        this.settingsView.setLayoutManager(LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false))
        // Passing true makes the popup focusable, so it takes key events while it is showing.
        settingsWindow = PopupWindow(settingsView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true)
        // A transparent background drawable is set only on API levels below 23.
        if (Util.SDK_INT < 23) {
            settingsWindow.setBackgroundDrawable(ColorDrawable(0x0))
        }
        settingsWindow.setOnDismissListener(componentListener)
        needToHideBars = true
        controlViewLayoutManager.setShowButton(findViewById<ViewGroup>(R.id.exo_bottom_bar), true)

        // Forwards every layout change to onLayoutChange so the popup can be resized and moved
        // while it is open.
        addOnLayoutChangeListener { view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int -> this.onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) }

        this.textTitle = findViewById<TextView>(R.id.text_title)!!
        // In simple mode the title gets no click listener, so onClick never sees it.
        if(!tempManager.simpleMode) textTitle.setOnClickListener(componentListener)
        this.textSubTitle =findViewById<TextView>(R.id.text_sub_title)!!
        this.loadingProgressBar = findViewById<ProgressBar>(R.id.loading_progress_bar)

        liveQualityAdapter = LiveQualitySelectionAdapter()
        chooseEpisodeButton = findViewById<View>(R.id.button_choose_episode)!!
        chooseEpisodeButton.setOnClickListener(componentListener)

        ownerInfoButton =findViewById<View>(R.id.button_up_info)!!
        ownerInfoButton.setOnClickListener(componentListener)

        moreButton = findViewById<View>(R.id.button_more)!!
        moreButton.setOnClickListener(componentListener)

        relatedButton = findViewById<View>(R.id.button_related)!!
        relatedButton.setOnClickListener(componentListener)

        closeButton = findViewById<View>(R.id.button_close)!!
        closeButton.setOnClickListener(componentListener)

        subtitleButton = findViewById<View>(R.id.button_subtitle)!!
        subtitleButton.setOnClickListener(componentListener)

        // Gives the play/pause button initial focus, which lets the D-pad start from that control.
        playPauseButton?.requestFocus()

        fastForwardButton  = findViewById<View>(R.id.button_fast_forward)!!
        fastForwardButton.setOnClickListener(componentListener)

        rewindButton  = findViewById<View>(R.id.button_rewind)!!
        rewindButton.setOnClickListener(componentListener)

        repeatButton  = findViewById<AppCompatImageView>(R.id.button_repeat)!!
        repeatButton.setOnClickListener(componentListener)

        liveSettingButton  = findViewById<View>(R.id.button_live_settings)!!
        liveSettingButton.setOnClickListener(componentListener)

        previousButton   = findViewById<View>(R.id.button_previous)!!
        previousButton.setOnClickListener(componentListener)

        nextButton   = findViewById<View>(R.id.button_next)!!
        nextButton.setOnClickListener(componentListener)

        dmSwitchButton = findViewById<AppCompatImageView>(R.id.button_dm_switch)!!
        dmSwitchButton.setOnClickListener(componentListener)
    }

    /**
     * Gates all UI work. The update methods skip drawing while it is false, and onAttachedToWindow
     * sets it and then calls updateAll to catch up.
     */
    private var attachedToWindow = false
    fun addVisibilityListener(listener: VisibilityListener) {
        visibilityListeners.add(listener)
    }

    fun removeVisibilityListener(listener: VisibilityListener) {
        visibilityListeners.remove(listener)
    }

    /**
     * Must run on the main thread, and any player passed must use the main application looper. The
     * Assertions calls throw otherwise. Passing the current player again does nothing, and passing
     * null detaches from the old player. updateAll then refreshes the whole view.
     */
    fun setPlayer(player: Player?) {
        Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())

        Assertions.checkArgument(player == null || player.applicationLooper == Looper.getMainLooper())

        if (this.player === player) {
            return
        }
        if (this.player != null) {
            this.player!!.removeListener(componentListener)
        }
        this.player = player
        if (player != null) {
            player.addListener(componentListener)
        }
        updateAll()
    }

    /**
     * GONE removes the owner button from layout entirely instead of leaving a gap.
     */
    fun setShowHideOwnerButton(show:Boolean){
        ownerInfoButton.visibility = if (show) VISIBLE else GONE
    }

    /**
     * The listener is called on every updateProgress, even while the controller is hidden or
     * detached, because the call comes before the visibility check.
     */
    fun setProgressUpdateListener(listener: ProgressUpdateListener?) {
        this.progressUpdateListener = listener
    }

    /**
     * Shows the controller.
     */
    fun show() {
        controlViewLayoutManager.show()
    }

    /**
     * Hides the controller.
     */
    fun hide() {
        controlViewLayoutManager.hide()
    }

    /** Hides the controller immediately, skipping any animations.  */
    fun hideImmediately() {
        controlViewLayoutManager.hideImmediately()
    }

    /**
     * Setting the value while the controller is fully visible resets the layout manager's hide
     * callbacks. Otherwise only the field changes.
     */
    var showTimeoutMs: Int=DEFAULT_SHOW_TIMEOUT_MS
        get() = field
        set(showTimeoutMs) {
            field = showTimeoutMs
            if (isFullyVisible) {
                controlViewLayoutManager.resetHideCallbacks()
            }
        }


    fun requestPlayPauseFocus() {
        playPauseButton?.requestFocus()
    }


    /**
     * Only swaps the icon and does not call onDmEnableChangeImpl.
     */
    fun dmEnableButtonChange(enable:Boolean){
        dmSwitchButton.setImageResource(if(enable)R.drawable.icon_dm_enable else R.drawable.icon_dm_disable)
    }
    /**
     * Keeps the player's current pitch and changes only the speed. Without a player it returns
     * right away.
     */
    private fun setPlaybackSpeed(speed: Float) {
        if (this.player == null) {
            return
        }
        val exoPlayer = player!!
        val playbackParameters = exoPlayer.playbackParameters
        exoPlayer.playbackParameters = PlaybackParameters(speed, playbackParameters.pitch)
    }

    private fun updatePlaybackSpeedList() {
    }

    /**
     * Called to process media key events. Any [KeyEvent] can be passed but only media key
     * events will be handled.
     *
     * @param event A key event.
     * @return Whether the key event was handled.
     */
    fun dispatchMediaKeyEvent(event: KeyEvent): Boolean {
        // Returns true for every handled media key on both down and up, so matching key-up events
        // are consumed too. Only ACTION_DOWN triggers any action.
        val keyCode = event.keyCode
        val player = player
        if (player == null || !isHandledMediaKey(keyCode)) {
            return false
        }
        if (event.action == KeyEvent.ACTION_DOWN) {
            // Fast-forward and rewind act on every repeated down event while the key is held.
            // Fast-forward is skipped once playback has ended.
            if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                if (player!!.playbackState != Player.STATE_ENDED) {
                    val exoPlayer = player
                    exoPlayer.seekForward()
                }
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                val exoPlayer = player
                exoPlayer.seekBack()
            } else if (event.repeatCount == 0) {
                // Reached only on the first down event of a press, where repeatCount is 0, so
                // holding play/pause toggles just once. Next and previous are sent to the
                // listener, not to the player.
                when (keyCode) {
                    KeyEvent.KEYCODE_HEADSETHOOK,
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
                        -> dispatchPlayPause(player)

                    KeyEvent.KEYCODE_MEDIA_PLAY -> dispatchPlay(player)
                    KeyEvent.KEYCODE_MEDIA_NEXT -> onVideoSettingChangeListener?.onNext()
                    KeyEvent.KEYCODE_MEDIA_PREVIOUS -> onVideoSettingChangeListener?.onPrevious()
                    KeyEvent.KEYCODE_MEDIA_PAUSE -> dispatchPause(player)
                    else -> {}
                }
            }
        }
        return true
    }

    /**
     * Left and right move focus to the time bar so that later presses scrub. Center and Enter
     * focus and click play/pause. The media rewind and fast-forward keys seek directly. Nothing
     * here reports whether the event was consumed.
     */
    fun focusButtonByKeyDown(event: KeyEvent){
        if (event.action == KeyEvent.ACTION_DOWN) {
            if(event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT){
                timeBar?.requestFocus()
            }else if(playPauseButton!=null && (event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                playPauseButton.requestFocus()
                playPauseButton.performClick()
            }else if(event.keyCode == KeyEvent.KEYCODE_MEDIA_REWIND){
                val player = this.player
                if (player != null) {
                    val exoPlayer = player
                    exoPlayer.seekBack()
                }
            } else if(event.keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD){
                // With no player the inner null check skips the seek. Otherwise fast-forward is
                // refused only once playback has ended.
                if(this.player == null || this.player!!.playbackState != Player.STATE_ENDED) {
                    val player = this.player
                    if (player != null) {
                        val exoPlayer = player
                        exoPlayer.seekForward()
                    }
                }
            }
        }
    }
    /**
     * Returns true only for D-pad down when simple mode is off, the live-settings button is not
     * visible, and play/pause, fast-forward, rewind or settings has focus. The related button is
     * then clicked through onClick, which ignores the click when there is no player.
     */
    fun handleKeyDown(event: KeyEvent): Boolean {
        if(event.action == KeyEvent.ACTION_DOWN){
            if(!tempManager.simpleMode && event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN && (playPauseButton!=null && playPauseButton.isFocused||fastForwardButton.isFocused||rewindButton.isFocused || settingsButton.isFocused) && liveSettingButton.visibility != View.VISIBLE){
                relatedButton.performClick()
                return true
            }
        }
        return false
    }

    /**
     * Media keys win. Once dispatchMediaKeyEvent handles a key, child views never receive it.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return dispatchMediaKeyEvent(event) || super.dispatchKeyEvent(event)
    }

    /**
     * Checks only this view's own visibility, not whether its ancestors are shown.
     */
    val isVisible: Boolean
        get() = getVisibility() == VISIBLE

    val isFullyVisible: Boolean
        /**
         * Returns true if the controller is fully visible, that is if all of its parts are visible and not
         * transitioning.
         */
        get() = controlViewLayoutManager.isFullyVisible

    /**
     * Nothing in this view calls this on its own; a caller must invoke it to pass the current
     * visibility to each listener.
     */
    fun notifyOnVisibilityChange() {
        for (listener in visibilityListeners) {
            listener.onVisibilityChange(visibility)
        }
    }

    var isAnimationEnabled: Boolean
        get() = controlViewLayoutManager.isAnimationEnabled
        set(animationEnabled) {
            controlViewLayoutManager.setAnimationEnabled(animationEnabled)
        }

    /**
     * Sets whether the time bar may span all windows of the timeline rather than only the current one.
     *
     * @param showMultiWindowTimeBar Whether show multi-window time bar.
     */
    fun setShowMultiWindowTimeBar(showMultiWindowTimeBar: Boolean) {
        // Recomputes the bar right away. With no player set, updateTimeline returns and the flag
        // applies at the next update.
        this.showMultiWindowTimeBar = showMultiWindowTimeBar
        updateTimeline()
    }

    var repeatToggleModes: Int = DEFAULT_REPEAT_TOGGLE_MODES

    /**
     * Sets the minimum interval between time bar position updates.
     *
     * @param minUpdateIntervalMs The minimum interval between time bar position updates, in
     * milliseconds.
     */
    fun setTimeBarMinUpdateInterval(minUpdateIntervalMs: Int) {
        // Clamps into 16 to 1000, so a request of 5 becomes 16 and a request of 2000 becomes 1000.
        timeBarMinUpdateIntervalMs = Util.constrainValue(minUpdateIntervalMs, 16, 1000)
    }

    /**
     * The layout manager is told first, then the attached flag is set, the hide timer restarts if
     * the controller is fully shown, and updateAll runs last. updateAll needs the flag to be true,
     * or it skips all UI work.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        controlViewLayoutManager.onAttachedToWindow()
        attachedToWindow = true
        if (isFullyVisible) {
            controlViewLayoutManager.resetHideCallbacks()
        }
        updateAll()
    }

    /**
     * Cancels the progress loop and the hide timer so that no callback runs against a detached
     * view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        controlViewLayoutManager.onDetachedFromWindow()
        attachedToWindow = false
        removeCallbacks(updateProgressAction)
        controlViewLayoutManager.removeHideCallbacks()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        controlViewLayoutManager.onLayout(changed, left, top, right, bottom)
    }

    @Suppress("DEPRECATION")
    fun setSubTitle(text:String?){
        textSubTitle.text = text
    }

    fun setTitle(text: String?){
        textTitle.text = text
    }

    /**
     * updateTimeline comes last because it also calls updateProgress, which then sees the fresh
     * duration and offset.
     */
    fun updateAll() {
        updatePlayPauseButton()
        updateNavigation()
        updatePlaybackSpeedList()
        updateTimeline()
    }

    /**
     * Shows the pause icon and description when shouldShowPauseButton is true, and the play icon
     * otherwise. Nothing changes while the view is hidden or detached.
     */
    private fun updatePlayPauseButton() {
        if (!isVisible || !attachedToWindow) {
            return
        }
        val contentDescriptionId: Int
        if (shouldShowPauseButton()) {
            playPauseButton?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.icon_pause, null))
            contentDescriptionId = R.string.pause
        } else {
            playPauseButton?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.icon_play, null))
            contentDescriptionId = R.string.play
        }
        playPauseButton?.contentDescription = resources.getString(contentDescriptionId)

    }

    /**
     * Enables the time bar only when the player offers seeking within the current item. While
     * hidden or detached, the bar keeps its previous enabled state.
     */
    private fun updateNavigation() {
        val enableTimeBar: Boolean
        if (isVisible && attachedToWindow) {
            val player = this.player
            if (player != null) {
                enableTimeBar = player.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)
            } else {
                enableTimeBar = false
            }
            timeBar?.isEnabled = enableTimeBar
        }
    }

    /**
     * A null view is ignored. Otherwise the enabled state and the matching alpha are set together.
     */
    private fun updateButton(enabled: Boolean, view: View?) {
        if(view == null) return
        view.isEnabled = enabled
        view.alpha = if (enabled) buttonAlphaEnabled else buttonAlphaDisabled
    }

    /**
     * Sums the durations of the windows shown on the bar and records where the current window
     * starts. In single-window mode only the current window is summed, so the offset stays 0. With
     * windows of 30 s, 45 s and 20 s and current index 1 in multi-window mode, the offset is 30000
     * ms and the total is 95000 ms.
     */
    private fun updateTimeline() {
        if (this.player == null) {
            return
        }
        multiWindowTimeBar =
            (showMultiWindowTimeBar && canShowMultiWindowTimeBar(player!!.currentTimeline, window))
        var windowPositionUs: Long = 0
        // Reset before the loop so a stale offset cannot survive when the current window is not
        // reached.
        currentWindowOffset = 0
        val timeline: Timeline = this.player!!.currentTimeline
        if (!timeline.isEmpty) {
            val currentWindowIndex: Int = this.player!!.currentMediaItemIndex
            val firstWindowIndex = if (multiWindowTimeBar) 0 else currentWindowIndex
            val lastWindowIndex = if (multiWindowTimeBar) timeline.windowCount - 1 else currentWindowIndex
            var i = firstWindowIndex
            while (i <= lastWindowIndex) {
                // Captured before this window's own duration is added, so the offset is the sum of
                // the earlier windows only.
                if (i == currentWindowIndex) {
                    currentWindowOffset = Util.usToMs(windowPositionUs)
                }
                timeline.getWindow(i, window)
                // A window with the sentinel duration stops the sum. Multi-window mode has already
                // excluded such windows, so this case can occur only in single-window mode, and
                // there it leaves the total at 0.
                if (window.durationUs == -9223372036854775807L) {
                    Assertions.checkState(!multiWindowTimeBar)
                    break
                }
                var j = window.firstPeriodIndex
                while (j <= window.lastPeriodIndex) {
                    timeline.getPeriod(j, period, false)
                    for (adGroupIndex in period.removedAdGroupCount..<period.adGroupCount) {
                        if (period.getAdGroupTimeUs(adGroupIndex) == Long.MIN_VALUE) {
                            val periodDurationUs: Long = period.durationUs
                        }
                    }
                    j++
                }
                windowPositionUs += window.durationUs
                i++
            }
        }
        // Converts the summed microseconds to milliseconds for both the duration text and the bar.
        var durationMs: Long = Util.usToMs(windowPositionUs)
        durationView?.text = Util.getStringForTime(formatBuilder,formatter, durationMs)
        timeBar?.setDuration(durationMs)
        // Trigger the progress update to refresh the time bar immediately.
        updateProgress()
    }

    /**
     * Shifts the player's position and buffered position by currentWindowOffset into time-bar
     * coordinates, so an offset of 30000 and a position of 5000 give 35000. While hidden or
     * detached, only the listener is notified and nothing is rescheduled, so the loop stops until
     * updateAll or a player event restarts it.
     */
    private fun updateProgress() {
        val player = this.player
        var position: Long = 0
        val bufferedPosition: Long
        if (player != null) {
            position = player.currentPosition + currentWindowOffset
            val bufferedPositionMs: Long = player.bufferedPosition
            bufferedPosition = bufferedPositionMs + currentWindowOffset
        } else {
            bufferedPosition = 0
        }
        if(progressUpdateListener!=null){
            this.progressUpdateListener?.onProgressUpdate(position, bufferedPosition)
        }
        if (!isVisible || !attachedToWindow) {
            return
        }

        // While scrubbing, the position text keeps the scrub preview, but the bar's own position
        // is still updated.
        if(positionView!=null && !scrubbing)   positionView.text = Util.getStringForTime(formatBuilder,formatter,position)
        timeBar?.setPosition(position)
        timeBar?.setBufferedPosition(bufferedPosition)

        // Remove scheduled updates.
        removeCallbacks(updateProgressAction)
        // Schedule an update if necessary.
        val playbackState: Int =
            if ((player == null)) Player.STATE_IDLE else player!!.playbackState
        // The delay starts from the time bar's preferred delay, or 1000 without a bar. It is cut
        // to the time left until the next whole second of position, divided by speed, and clamped
        // to the minimum interval and 1000. For example, a preferred 500 at position 12300 and
        // speed 2 gives min(500, 700) / 2 = 250.
        if (player != null && player.isPlaying) {
            var timeBarMinUpdateInterval = timeBar?.getPreferredUpdateDelay()?.toLong() ?: 1000L
            timeBarMinUpdateInterval = min(
                timeBarMinUpdateInterval,
                (1000 - position % 1000)
            )

            // Limit delay to the start of the next playback speed dependent update.
            val playbackSpeed = player.playbackParameters.speed
            var mediaTimeUpdatePeriodMs: Long
            // A speed of zero or less falls back to 1000. At position 12900 and speed 1 the result
            // is 100, which the clamp raises to the 200 default minimum.
            mediaTimeUpdatePeriodMs = if (playbackSpeed > 0) (timeBarMinUpdateInterval / playbackSpeed).toLong() else 1000
            postDelayed(
                updateProgressAction,
                Util.constrainValue(mediaTimeUpdatePeriodMs, timeBarMinUpdateIntervalMs.toLong(), MAX_UPDATE_INTERVAL_MS.toLong())
            )
        } else if (playbackState != Player.STATE_ENDED && playbackState != Player.STATE_IDLE) {
            // When not playing but ready or buffering, the view polls once a second. In the ended
            // or idle state no refresh is scheduled.
            postDelayed(updateProgressAction, MAX_UPDATE_INTERVAL_MS.toLong())
        }
    }

    /**
     * True when a player exists, is neither ended nor idle, and wants to play. Buffering with
     * playWhenReady set therefore shows the pause icon.
     */
    private fun shouldShowPauseButton(): Boolean {
        return (player != null && player!!.playbackState != Player.STATE_ENDED && player!!.playbackState != Player.STATE_IDLE && player!!.playWhenReady)
    }

    /**
     * Acts only when the size changed while the popup is showing. It resizes the popup, then
     * places it with its right edge one margin in from this view's right side and lifts it by its
     * height plus the margin. A width of 1920, a popup of 400 and a margin of 430 give x = 1090.
     * Passing -1 tells PopupWindow.update to keep the current size.
     */
    private fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        val width = right - left
        val height = bottom - top
        val oldWidth = oldRight - oldLeft
        val oldHeight = oldBottom - oldTop
        if ((width != oldWidth || height != oldHeight) && settingsWindow.isShowing) {
            updateSettingsWindowSize()
            val x = getWidth() - settingsWindow.width - settingsWindowMargin
            val y: Int = -settingsWindow.height - settingsWindowMargin
            settingsWindow.update(v, x, y, -1, -1)
        }
    }

    /**
     * Measures the list without constraints, then clamps each side to this view's size. A 500x900
     * list inside a 1920x720 view becomes 500x720.
     */
    private fun updateSettingsWindowSize() {
        settingsView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        var width = settingsView.measuredWidth
        var height = settingsView.measuredHeight


        val currentWidth = this.width
        val currentHeight = this.height
        if (width > currentWidth) {
            width = currentWidth
        }
        if (height > currentHeight) {
            height = currentHeight
        }

        settingsWindow.width = width
        settingsWindow.height = height
    }

    inner class ComponentListener : Player.Listener, TimeBar.OnScrubListener,
        PopupWindow.OnDismissListener, View.OnClickListener {
        /**
         * Batches the player's changes per event group. Play-state events refresh the icon and
         * progress, navigation-related events refresh the bar's enabled state, and discontinuities
         * and timeline changes rebuild the duration and offset.
         */
        override fun onEvents(player: Player, events: Player.Events) {
            if (events.containsAny(
                    Player.EVENT_PLAY_WHEN_READY_CHANGED,
                    Player.EVENT_PLAYBACK_STATE_CHANGED
                )
            ) {
                updatePlayPauseButton()
            }
            if (events.containsAny(
                    Player.EVENT_PLAY_WHEN_READY_CHANGED,
                    Player.EVENT_PLAYBACK_STATE_CHANGED,
                    Player.EVENT_IS_PLAYING_CHANGED
                )
            ) {
                updateProgress()
            }
            if (events.containsAny(
                    Player.EVENT_REPEAT_MODE_CHANGED,
                    Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED,
                    Player.EVENT_POSITION_DISCONTINUITY,
                    Player.EVENT_TIMELINE_CHANGED,
                    Player.EVENT_SEEK_BACK_INCREMENT_CHANGED,
                    Player.EVENT_SEEK_FORWARD_INCREMENT_CHANGED,
                    Player.EVENT_AVAILABLE_COMMANDS_CHANGED
                )
            ) {
                updateNavigation()
            }
            if (events.containsAny(
                    Player.EVENT_POSITION_DISCONTINUITY,
                    Player.EVENT_TIMELINE_CHANGED
                )
            ) {
                updateTimeline()
            }
            if (events.contains(Player.EVENT_PLAYBACK_PARAMETERS_CHANGED)) {
                updatePlaybackSpeedList()
            }
            // The loading spinner follows player.isLoading directly.
            if (events.contains(Player.EVENT_IS_LOADING_CHANGED) && loadingProgressBar != null) {
                loadingProgressBar.visibility =
                    if (player.isLoading) VISIBLE else GONE
            }
        }

        /**
         * Stops the hide timer so the controller stays up while dragging, and shows the drag
         * position in the text.
         */
        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            scrubbing = true
            if (positionView != null) {
                positionView.setText(Util.getStringForTime(formatBuilder,formatter,position))
            }
            controlViewLayoutManager.removeHideCallbacks()
            controlViewLayoutManager.hideInfoOnlyLeftTimeBar()
        }

        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            if (positionView != null) {
                positionView.setText(Util.getStringForTime(formatBuilder,formatter,position))
            }
        }

        /**
         * Clears the scrubbing flag before seeking so that the updateProgress inside
         * seekToTimeBarPosition can rewrite the position text. A canceled scrub does not seek, and
         * the hide timer restarts either way.
         */
        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            scrubbing = false
            if (!canceled && this@MyPlayerControlView.player != null) {
                seekToTimeBarPosition(player!!, position)
            }
            controlViewLayoutManager.resetHideCallbacks()
            controlViewLayoutManager.showInfoAfterEndFF()
        }

        /**
         * With no player, every click is ignored, including title, menu and listener buttons, and
         * the hide timer is not reset. The listener codes are 0 for episodes, 1 for owner, 2 for
         * more, 3 for related, 4 for close and -1 for the title.
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun onClick(view: View) {
            val player: Player = this@MyPlayerControlView.player ?: return
            controlViewLayoutManager.resetHideCallbacks()
            if (fastForwardButton === view) {
                if (player!!.playbackState != Player.STATE_ENDED) {
                    val exoPlayer = player
                    exoPlayer.seekForward()
                }
            } else if (rewindButton === view) {
                val exoPlayer = player
                exoPlayer.seekBack()
            } else if (playPauseButton === view) {
                dispatchPlayPause(player)
            } else if (settingsButton === view) {
                onMenuShowImpl?.onShowHide(true)
            } else if (chooseEpisodeButton === view) {
                onVideoSettingChangeListener?.onButtonClick(0)
            } else if (ownerInfoButton === view) {
                onVideoSettingChangeListener?.onButtonClick(1)
            } else if (moreButton === view) {
                onVideoSettingChangeListener?.onButtonClick(2)
            } else if (relatedButton === view) {
                onVideoSettingChangeListener?.onButtonClick(3)
            } else if (closeButton === view) {
                onVideoSettingChangeListener?.onButtonClick(4)
            } else if (repeatButton === view) {
                // Toggles between off and repeat-one based on the local repeatModel, not the
                // player's current mode. The player is written only when it differs, and the icon
                // follows the local value.
                repeatModel = (if(repeatModel == Player.REPEAT_MODE_OFF) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF)
                if (player.repeatMode != repeatModel) {
                    player.repeatMode = repeatModel
                }
                repeatButton.setImageResource(if(repeatModel == Player.REPEAT_MODE_ONE)R.drawable.icon_loop_one_play else R.drawable.icon_order_all_play)
            } else if (liveSettingButton === view){
                // Keeps the controller up while the popup is open. Dismissing the popup restarts
                // the timer through onDismiss.
                controlViewLayoutManager.removeHideCallbacks()
                displaySettingsWindow(liveQualityAdapter)
            } else if (textTitle === view) {
                onVideoSettingChangeListener?.onButtonClick(-1)
            }else if (previousButton === view){
                onVideoSettingChangeListener?.onPrevious()
            }else if (nextButton === view){
                onVideoSettingChangeListener?.onNext()
            }else if(dmSwitchButton === view){
                onDmEnableChangeImpl?.onEnable()
            }
        }

        /**
         * Restarts the hide timer after a user dismissal, but not during the swap inside
         * displaySettingsWindow.
         */
        override fun onDismiss() {
            if (needToHideBars) {
                controlViewLayoutManager.resetHideCallbacks()
            }
        }

        /**
         * The per-event callbacks below are empty; all reactions to player changes go through
         * onEvents.
         */
        override fun onCues(cues: List<Cue>) {
            // won't implement
        }
        override fun onCues(cues: CueGroup) {
            // won't implement
        }

        @Suppress("DEPRECATION")
        override fun onPositionDiscontinuity(reason: Int) {
            // won't implement
        }

        @Deprecated("Deprecated in Java")
        override fun onLoadingChanged(isLoading: Boolean) {
            // won't implement
        }


        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

        @Deprecated("Deprecated in Java")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int,
        ) {
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        }

        override fun onPlaybackStateChanged(state: Int) {
        }
    }

    /**
     * Lists three fixed qualities in the order Fluent, Standard, High. checkPosition starts at 2,
     * so High shows as checked. A click rebinds every row and reports the index, not the
     * LiveQuality, so the listener must map the index using this same order.
     */
    inner class LiveQualitySelectionAdapter: RecyclerView.Adapter<SubSettingViewHolder>(){
        private val qualities: MutableList<LiveQuality>
        private var checkPosition: Int = 2
        init {
            qualities = arrayListOf(LiveQuality.Fluent, LiveQuality.StandardDefinition, LiveQuality.HighDefinition)
        }
        override fun onBindViewHolder(holder: SubSettingViewHolder, position: Int) {
            holder.textView.text = qualities[holder.bindingAdapterPosition].showName
            holder.checkView.visibility = if(holder.bindingAdapterPosition == checkPosition) VISIBLE else INVISIBLE

            // The handler is recreated on each bind and reads bindingAdapterPosition at click
            // time, so it reports the row's current index.
            holder.itemView.setOnClickListener{
                checkPosition = holder.bindingAdapterPosition
                notifyDataSetChanged()
                onVideoSettingChangeListener?.onLiveQualityChange(checkPosition)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubSettingViewHolder {
            return SubSettingViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, parent, false))
        }

        override fun getItemCount(): Int {
            return qualities.size
        }

        /**
         * Finds the quality by linear search. An unknown quality leaves the check where it was but
         * still rebinds every row, and the listener is not notified.
         */
        fun select(quality: LiveQuality){
            for(index in qualities.indices){
                if(qualities[index] == quality){
                    checkPosition = index
                    break
                }
            }
            notifyDataSetChanged()
        }

    }

    /**
     * Maps a time-bar position to a window index and an offset. With windows of 30 s, 45 s and 20
     * s, a position of 50000 leaves window 0 with 20000, which falls inside window 1, so the seek
     * goes to (1, 20000). A position of 100000 runs past window 2 and is clamped to that window's
     * 20000. In single-window mode the offset is 0, so the bar position is already the position
     * within the current item.
     */
    private fun seekToTimeBarPosition(player: Player, positionMs: Long) {
        var positionMs = positionMs
        val timeline: Timeline = player.currentTimeline
        var windowIndex: Int
        if (multiWindowTimeBar && !timeline.isEmpty) {
            val windowCount = timeline.windowCount
            windowIndex = 0
            while (true) {
                val windowDurationMs = Util.usToMs(timeline.getWindow(windowIndex, window, 0).durationUs)
                if (positionMs < windowDurationMs) {
                    break
                } else if (windowIndex == windowCount - 1) {
                    // Seeking past the end of the last window should seek to the end of the timeline.
                    positionMs = windowDurationMs
                    break
                }
                positionMs -= windowDurationMs
                windowIndex++
            }
        } else {
            windowIndex = player.currentMediaItemIndex
        }
        seekTo(player, windowIndex, positionMs)
        // Refreshes the bar right after the seek instead of waiting for the next scheduled update.
        updateProgress()
    }
    private fun seekTo(player: Player, windowIndex: Int, positionMs: Long) {
        player.seekTo(windowIndex, positionMs)
    }

    /**
     * Plays when the player is idle, ended or not set to play when ready. Otherwise it pauses,
     * which includes buffering with playWhenReady set.
     */
    private fun dispatchPlayPause(player: Player) {
        val exoPlayer = player
        val state = exoPlayer.playbackState
        if (state == Player.STATE_IDLE || state == Player.STATE_ENDED
            || !exoPlayer.playWhenReady
        ) {
            dispatchPlay(exoPlayer)
        } else {
            dispatchPause(exoPlayer)
        }
    }

    /**
     * Idle players are prepared first. Ended players are sought within the current item using that
     * same fixed value as the position. play() runs in every case.
     */
    private fun dispatchPlay(player: Player) {
        val exoPlayer = player
        val state = exoPlayer.playbackState
        if (state == Player.STATE_IDLE) {
            exoPlayer.prepare()
        } else if (state == Player.STATE_ENDED) {
            seekTo(exoPlayer, exoPlayer.currentMediaItemIndex, -9223372036854775807L)
        }
        exoPlayer.play()
    }

    private fun dispatchPause(player: Player) {
        player.pause()
    }

    /**
     * Receives the button codes, next and previous, and the live-quality index. It is set and
     * cleared only through the methods below.
     */
    private var onVideoSettingChangeListener: OnVideoSettingChangeListener? = null
    var onMenuShowImpl: OnMenuShowImpl? = null
    var onDmEnableChangeImpl: OnDmEnableChangeImpl?=null
    /**
     * Starts at 0, the value of Player.REPEAT_MODE_OFF, and is changed only by the repeat button.
     */
    private var repeatModel  = 0

    fun setOnVideoSettingChangeListener(onVideoSettingChangeListener: OnVideoSettingChangeListener?) {
        this.onVideoSettingChangeListener = onVideoSettingChangeListener
    }

    /**
     * Sets the adapter and sizes the popup, then dismisses any popup already showing while
     * needToHideBars is false, so the hide timer is not restarted. It then shows the popup
     * anchored at this view, shifted right by the margin and up by its own height, so its bottom
     * meets this view's bottom.
     */
    private fun displaySettingsWindow(adapter: RecyclerView.Adapter<*>) {
        settingsView.setAdapter(adapter)
        updateSettingsWindowSize()
        needToHideBars = false
        settingsWindow.dismiss()
        needToHideBars = true
        settingsWindow.showAsDropDown(
            this,
            this.settingsWindowMargin,
            (-settingsWindow.height)
        )
    }

    fun clearVideoSettingChangeListener(){
        onVideoSettingChangeListener = null
    }

    /**
     * Listener to be notified when progress has been updated.
     */
    fun interface ProgressUpdateListener {
        /**
         * Positions are in milliseconds in time-bar coordinates, with the window offset already
         * added, and arrive on every progress refresh, even while the controller is hidden.
         */
        fun onProgressUpdate(position: Long, bufferedPosition: Long)
    }
}
