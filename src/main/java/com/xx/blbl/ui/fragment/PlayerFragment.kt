/*
 * Plays on-demand videos, live streams and segment lists through an ExoPlayer shown in
 * MyPlayerView, while a VideoPlayerPresenter holds nearly all playback state: the current video,
 * quality and codec choices, streams and the last position. onCreate copies the arguments into the
 * presenter, onViewCreated wires the views and listeners and asks the presenter to prepare a
 * source, and onStart or onResume then calls playLiveStream when extra streams exist and playVideo
 * when play info exists. onStop or onPause saves the position and releases the player, so the next
 * start builds a new one and seeks back. Back handling, panel animations, title text and the
 * companion's switching and dialog helpers all read and write the same presenter fields.
 */
package com.xx.blbl.ui.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextClock
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ClippingMediaSource
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.HeartbeatCallback
import com.bl.blxx.R
import com.xx.blbl.AppController
import com.xx.blbl.model.player.DashMediaModel
import com.xx.blbl.model.player.PlayInfoModel
import com.xx.blbl.model.player.VideoCodecEnum
import com.xx.blbl.model.subtitle.SubtitleInfoModel
import com.xx.blbl.model.subtitle.SubtitleModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.model.video.quality.AudioQuality
import com.xx.blbl.model.video.quality.VideoQuality
import com.xx.blbl.ui.MainActivity
import com.xx.blbl.ui.adapter.EpisodeListAdapter
import com.xx.blbl.ui.adapter.VideoAdapter
import com.xx.blbl.ui.dialog.UploaderDialog
import com.xx.blbl.ui.dialog.DismissingVideoListener
import com.xx.blbl.ui.dialog.EpisodeDialog
import com.xx.blbl.ui.dialog.DynamicLoadCallback
import com.talbelia.ui.fragment.ControllerVisibilityAdapter
import com.talbelia.ui.fragment.EpisodeClickListener
import com.talbelia.ui.fragment.FocusAnimationListener
import com.talbelia.ui.fragment.PlayerDismissListener
import com.talbelia.ui.fragment.PlayerEventListener
import com.talbelia.ui.fragment.PlayerSettingListener
import com.talbelia.ui.fragment.VideoPlayerListener
import com.xx.blbl.ui.fragment.presenter.DanmakuLoadCallback
import com.xx.blbl.ui.fragment.presenter.VideoPlayerPresenter
import com.xx.blbl.ui.view.exoplayer.DebugTextViewHelper
import com.xx.blbl.ui.view.exoplayer.MyPlayerView
import com.xx.blbl.ui.view.interaction.InteractionVideoHandleView
import com.xx.blbl.util.ImageLoader
import formatting.FormatUtils
import listener.ItemClickListener
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.get
import state.UserState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The suppression covers the whole class, so the media3 builders, media sources and player calls
 * below need no per-call opt-in annotation.
 */
@SuppressLint("UnsafeOptInUsageError")
class PlayerFragment : Fragment() {

    // ── Presenter & view handles ──────────────────────────────────────────────────
    @JvmField val presenter = VideoPlayerPresenter(this)

    @JvmField var playerView: MyPlayerView? = null
    /**
     * Both are reached only through safe calls. player is released and set to null in onStop or
     * onPause as well as in onDestroyView, and playVideo or playLiveStream build a new one when it
     * is null.
     */
    @JvmField var player: ExoPlayer? = null
    /**
     * Created in onViewCreated, attached to the player in playVideo and removed from it in
     * onDestroyView.
     */
    var playerListener: PlayerEventListener? = null
    /**
     * Replaced by playVideo and playLiveStream when debug display is on, and stopped and cleared
     * in onDestroyView.
     */
    var debugHelper: DebugTextViewHelper? = null

    /**
     * Resolved from Koin when the fragment is constructed. It supplies canPlay1080 for the default
     * quality, isVip for the quality warning and mid for heartbeats.
     */
    val userInfo: UserState = get()
    /**
     * Runs progressRunnable and hideControllerRunnable on the main thread. onDestroyView removes
     * both, so neither fires after the views are cleared.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    // ── UI views ──────────────────────────────────────────────────────────────────
    @JvmField var relatedView: ConstraintLayout? = null
    @JvmField var relatedRecyclerView: RecyclerView? = null
    var relatedAdapter: VideoAdapter? = null
    var nextView: LinearLayoutCompat? = null
    var nextText: AppCompatTextView? = null
    var nextImage: AppCompatImageView? = null
    var debugView: LinearLayoutCompat? = null
    var debugText: AppCompatTextView? = null
    var subtitleText: AppCompatTextView? = null
    @JvmField var clockView: TextClock? = null
    var bottomProgressBar: ProgressBar? = null
    @JvmField var interactionView: InteractionVideoHandleView? = null

    /**
     * Kept as a single instance so that removeCallbacks in playVideo and onDestroyView can cancel
     * the exact runnable that was posted.
     */
    val hideControllerRunnable = Runnable { playerView?.hideController() }

    /**
     * Every 200 ms: the subtitle line at the playback position goes into subtitleText (empty when
     * none is loaded or none is due), and the bottom progress bar follows the position.
     */
    val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            // With no player this tick does nothing, but the runnable still posts itself again, so
            // polling goes on until onDestroyView removes it.
            player?.let { p ->
                val seconds = p.currentPosition / 1000.0
                // Position is compared in seconds. At 12500 ms, seconds is 12.5, so a line with
                // from = 12.0 and to = 14.0 matches, while one starting at 12.5 matches only from
                // that instant because from is inclusive and to is exclusive.
                val line = presenter.loadedSubtitles?.firstOrNull { it is SubtitleModel && seconds >= it.from && seconds < it.to } as SubtitleModel?
                subtitleText?.text = line?.content ?: ""
                // The progress is per mille, to match the max of 1000 set in onViewCreated.
                // Position 30000 with duration 120000 gives 250. A duration of zero or below is
                // skipped, which also avoids dividing by zero.
                if (p.duration > 0) bottomProgressBar?.progress = (p.currentPosition * 1000 / p.duration).toInt()
            }
            mainHandler.postDelayed(this, 200L)
        }
    }
    /**
     * Starting at zero makes the first exit press always show the exit prompt, because the gap
     * exceeds 2000 ms.
     */
    var lastBackPressTime: Long = 0
    /**
     * When true, handleBackPressed reports playback and returns false at once, skipping the
     * restart, panel, controller and double-press checks.
     */
    var skipExitPrompt: Boolean = false

    // ── Lifecycle ─────────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 将 arguments 映射到 presenter 状态字段
        val args = arguments
        // Without arguments the presenter keeps its defaults, and only the context and default
        // quality below are set.
        if (args != null) {
            presenter.video = args.getSerializable("model") as VideoModel
            // This is only the first guess. A non-zero progress on the passed video replaces it
            // just below.
            presenter.lastPosition = args.getLong("progress", 0L)
            // The startEpisode argument is stored in retryCounter as it stands.
            presenter.retryCounter = args.getInt("startEpisode", 0)
            val pl = args.getSerializable("list")
            // The cast is unchecked: only the container is tested to be a List, and its elements
            // are not checked to be VideoModel.
            if (pl is List<*>) presenter.pendingPlaylist = pl as List<VideoModel>
            val v = presenter.video
            // For example, a progress argument of 5000 and video.progress of 8000 give
            // lastPosition 8000, while video.progress of 0 leaves it at 5000.
            if (v != null && v.progress != 0L) {
                presenter.video?.progress?.let { presenter.lastPosition = it }
            }
        }
        presenter.context = context
        // This default may change later: playVideo maps it onto the offered quality list, and the
        // companion's switchVideoQuality replaces it.
        presenter.videoQuality = if (userInfo.canPlay1080) VideoQuality.Q1080P else VideoQuality.Q720P
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_video_player, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        playerView = view.findViewById(R.id.playerView)
        // defaultFocusHighlightEnabled exists only from API 26 (Android O), hence the version
        // gate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            playerView?.defaultFocusHighlightEnabled = false
        }
        // Only built here. It starts receiving player events once playVideo adds it to the player.
        playerListener = PlayerEventListener(this)

        relatedView = view.findViewById(R.id.view_related)
        relatedRecyclerView = view.findViewById(R.id.recyclerViewRelated)
        // A span count of 1 with horizontal orientation gives a single row of related videos that
        // scrolls sideways.
        relatedRecyclerView?.layoutManager = GridLayoutManager(view.context, 1, RecyclerView.HORIZONTAL, false)
        relatedAdapter = VideoAdapter().also { relatedRecyclerView?.adapter = it }
        nextView = view.findViewById(R.id.view_next)
        nextText = view.findViewById(R.id.text_next)
        nextImage = view.findViewById(R.id.imageView_next)
        debugView = view.findViewById(R.id.view_debug)
        debugText = view.findViewById(R.id.text_debug)
        subtitleText = view.findViewById(R.id.text_subtitle)
        clockView = view.findViewById(R.id.text_clock)
        bottomProgressBar = view.findViewById(R.id.bottom_progress_bar)

        val closeRelated = view.findViewById<AppCompatImageView>(R.id.button_close_related)
        closeRelated?.setOnClickListener { showRelatedPanel(false) }

        try {
            // Failures are only printed, so a bad preference load leaves the presenter's default
            // flags and sizes in place for the steps below.
            presenter.loadPreferences()
        } catch (e: Exception) { e.printStackTrace() }

        playerView?.setControllerVisibilityListener(ControllerVisibilityAdapter(this))
        playerView?.setOnVideoSettingChangeListener(VideoPlayerListener(this))
        playerView?.setOnPlayerSettingChange(PlayerSettingListener(this))
        // The position is looked up with getOrNull, so a click on a position the adapter no longer
        // holds does nothing but close the panel.
        relatedAdapter?.listener = ItemClickListener { _, position ->
            // A related video plays in this player; the panel closes.
            relatedAdapter?.items?.getOrNull(position)?.let { VideoPlayerListener(this).onVideoSelected(it) }
            showRelatedPanel(false)
        }

        // Runs after the preferences and listeners are in place, so the source the presenter
        // prepares sees the loaded settings.
        presenter.prepareSource()

        // These flags come from loadPreferences, so they reflect saved settings rather than the
        // presenter's initial values.
        debugView?.visibility = if (presenter.showDebug) View.VISIBLE else View.GONE
        if (isAdded) playerView?.showHideFfRe(presenter.showFastForwardRewind)
        if (isAdded) playerView?.showHideNextPrevious(presenter.showNextPrevious)
        if (isAdded) playerView?.showHideDmSwitchButton(presenter.showDmSwitch)

        // lastPosition here is the resume point from the arguments or the video's progress.
        if (presenter.lastPosition > 0L) {
            context?.let { Toast.makeText(it, getString(R.string.tip_play_from_history), Toast.LENGTH_SHORT).show() }
        }

        // COMPLEX_UNIT_PX treats the presenter's size as raw pixels, not scaled units.
        subtitleText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, presenter.subtitleTextSize)
        bottomProgressBar?.visibility = if (presenter.showBottomProgressBar) View.VISIBLE else View.GONE

        interactionView = view.findViewById(R.id.interaction_view)
        interactionView?.setCallback(VideoPlayerListener(this))
        // The max must be 1000 for the per-mille value computed in progressRunnable. It is set
        // before the first tick, because post runs the runnable only after this method returns.
        bottomProgressBar?.max = 1000
        mainHandler.post(progressRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The web socket is released and cleared first, so nothing attached to it outlives the
        // view.
        presenter.webSocket?.release()
        presenter.webSocket = null
        // The listener is detached before the player is released further down.
        playerListener?.let { player?.removeListener(it) }
        // Both pending callbacks are cancelled before the views they touch are set to null below.
        mainHandler.removeCallbacks(hideControllerRunnable)
        mainHandler.removeCallbacks(progressRunnable)
        debugHelper?.stop()
        debugHelper = null
        // Clearing the items and notifying the adapter empties the related list before the adapter
        // reference is dropped.
        relatedAdapter?.apply { items.clear(); notifyDataSetChanged() }
        nextView?.removeAllViews()
        relatedView?.removeAllViews()
        // The view is torn down before the player it displays is released.
        playerView?.destroy()
        player?.release()
        relatedRecyclerView = null
        nextText = null
        nextImage = null
        relatedAdapter = null
        nextView = null
        relatedView = null
        playerView = null
        player = null
        subtitleText = null
        bottomProgressBar = null
        // Subscribers on the default EventBus receive the plain string exitVideoPlayer after the
        // player is gone.
        EventBus.getDefault().post("exitVideoPlayer")
    }

    override fun onStart() {
        super.onStart()
        // For any SDK_INT only one of onStart and onResume does this work, and onStop and onPause
        // mirror that split, so the player is built and released once per visible cycle.
        if (Util.SDK_INT > 23) {
            if (presenter.extraStreams != null) playLiveStream()
            // The two checks are independent. When both are set, playLiveStream builds the player
            // first, and playVideo then reuses it because player is no longer null.
            presenter.playInfo?.let { playVideo(it) }
            playerView?.onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT <= 23) {
            if (presenter.extraStreams != null) playLiveStream()
            presenter.playInfo?.let { playVideo(it) }
            playerView?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            // Saving the position before release lets the next playVideo seek back to it.
            player?.let { presenter.lastPosition = it.currentPosition }
            playerView?.onPause()
            player?.release()
            player = null
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            // Same save-then-release order as in onPause, for devices above API 23.
            player?.let { presenter.lastPosition = it.currentPosition }
            playerView?.onPause()
            player?.release()
            player = null
        }
    }

    // ── 返回键处理 ────────────────────────────────────────────────────────────

    fun handleBackPressed(): Boolean {
        // The checks run in a fixed order: skip flag, early restart, related panel, controller,
        // then the double-press exit. true means the press was used here, and false lets the
        // caller go on and leave.
        if (skipExitPrompt) {
            reportPlayback()
            return false
        }
        // 从历史进度续播后 3 秒内按返回：从头开始播放
        if (System.currentTimeMillis() - presenter.createdTime < 3000 && presenter.lastPosition > 0) {
            // This applies within three seconds of presenter.createdTime while a resume position
            // is set. Pressing back 1.5 s after opening a video resumed at 60000 ms seeks to 0 and
            // clears the resume point, so a second press goes on to the later checks.
            presenter.lastPosition = 0
            player?.seekTo(0L)
            return true
        }
        // An open related panel takes the press before the controller does.
        if (relatedView?.visibility == View.VISIBLE) {
            showRelatedPanel(false)
            return true
        }
        if (playerView?.isControllerFullyVisible == true) {
            playerView?.hideController()
            return true
        }
        // This is a double-press exit. A press at t = 10000 with the previous one at 7000 only
        // shows the prompt and records 10000. A further press at 11500 is 1500 ms later and falls
        // through to exit.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            context?.let { Toast.makeText(it, getString(R.string.video_play_exit), Toast.LENGTH_SHORT).show() }
            lastBackPressTime = System.currentTimeMillis()
            return true
        }
        // The report, with its EventBus post and final heartbeat, is sent only on the press that
        // really exits.
        reportPlayback()
        return false
    }

    // ── 视图工具方法 ──────────────────────────────────────────────────────────

    /** Whether the fragment is attached, so its views and context may be used. */
    fun isActive(): Boolean = isAdded

    /**
     * This is the same isAdded check as isActive.
     */
    fun isFragmentReady(): Boolean = isAdded

    fun setTitle(title: String) {
        // As in the other view helpers, calls that arrive while the fragment is detached are
        // dropped.
        if (!isAdded) return
        playerView?.setTitle(title)
    }

    fun setSubtitleInfo(authorName: String?, extraFlag: String?, viewCount: Long?, publishTime: Long?) {
        if (!isAdded) return
        // The text is built from optional pieces, each followed by a middle-dot separator: author,
        // then views, then publish time, then extraFlag appended as given.
        var subtitle = ""
        if (authorName != null && !TextUtils.isEmpty(authorName)) {
            subtitle = "$authorName \u00B7 "
        }
        // A zero or negative view count adds no view segment.
        viewCount?.let { vc ->
            if (vc > 0L) {
                subtitle = subtitle + resources.getString(R.string.view_, FormatUtils.formatCount(vc)) + " \u00B7 "
            }
        }
        publishTime?.let { pt ->
            if (pt > 0L) {
                // publishTime is in seconds, so it is multiplied by 1000 for Date.
                val publishDate = Date(pt * 1000)
                val now = Date()
                // Both sides use the deprecated Date.year (years since 1900), so the equality test
                // still holds. Videos from the current year get the shorter pattern without the
                // year.
                val sdf = if (publishDate.year == now.year) SimpleDateFormat("MM\u6708dd\u65E5 HH:mm", Locale.CHINA)
                          else SimpleDateFormat("yyyy\u5E74MM\u6708dd\u65E5 HH:mm", Locale.CHINA)
                subtitle = subtitle + resources.getString(R.string.publish_at, sdf.format(publishDate))
            }
        }
        if (extraFlag != null) subtitle = subtitle + extraFlag
        playerView?.setSubTitle(subtitle)
    }

    fun updateSubtitleInfo() {
        val ctx = context
        // Without a presenter title or context the line omits the watching segment. Otherwise
        // presenter.title is formatted into the watching_ string and passed as extraFlag.
        if (TextUtils.isEmpty(presenter.title) || ctx == null) {
            // 不显示在线人数
            setSubtitleInfo(
                presenter.video?.owner?.name,
                null,
                presenter.video?.stat?.view,
                if (presenter.video?.pubdate == 0L) presenter.video?.pub_time else presenter.video?.pubdate
            )
        } else {
            // 附带在线人数
            setSubtitleInfo(
                presenter.video?.owner?.name,
                String.format(" \u00B7 %s", ctx.getString(R.string.watching_, presenter.title)),
                presenter.video?.stat?.view,
                if (presenter.video?.pubdate == 0L) presenter.video?.pub_time else presenter.video?.pubdate
            )
        }
    }

    /**
     * The caller's list is changed in place: an entry with id -1, labelled with the off string, is
     * always appended last.
     */
    fun setSubtitleList(subtitles: ArrayList<SubtitleInfoModel>) {
        if (!isAdded) return
        subtitles.add(SubtitleInfoModel().also {
            it.id = "-1"
            it.lan_doc = getString(R.string.off)
            it.lan = getString(R.string.off)
        })
        playerView?.setSubtitles(subtitles)
    }

    fun updateEpisodeTitle() {
        setTitle(presenter.video?.title.toString())
        updateSubtitleInfo()
        // With no episode list, only the base title and subtitle line set above remain.
        val episodes = presenter.episodes ?: return
        if (episodes.isNotEmpty()) {
            var found = false
            // The loop does not break, so if several episodes share the current cid, the last one
            // sets the title and episodeIndex.
            for (i in episodes.indices) {
                val v = presenter.video
                if (v != null && episodes[i].cid == v.cid) {
                    // Each title is the episode label, a full-width bar, then the video title.
                    // long_title wins, then a blank title falls back to the one-based position, so
                    // an episode at index 2 with both fields empty shows as 3 followed by the
                    // video title.
                    val title = when {
                        !TextUtils.isEmpty(episodes[i].long_title) ->
                            String.format("%s \uFF5C %s", episodes[i].long_title, presenter.video?.title)
                        TextUtils.isEmpty(episodes[i].title) ->
                            String.format("%d \uFF5C %s", i + 1, presenter.video?.title)
                        else ->
                            String.format("%s \uFF5C %s", episodes[i].title, presenter.video?.title)
                    }
                    setTitle(title)
                    presenter.episodeIndex = i
                    found = true
                }
            }
            // When nothing matched, only the cid moves to the first episode. The title and
            // episodeIndex are not updated here.
            if (found) return
            // 当前 cid 不在列表中时回落到第一集
            presenter.video?.cid = episodes[0].cid
        }
    }

    fun updatePvTitle() {
        setTitle(presenter.video?.title.toString())
        updateSubtitleInfo()
        // autoSelect stays true unless the current cid is found in the first section of the
        // series. A match there owns episodeIndex, and the pv list below may no longer set it.
        var autoSelect = true

        // Only the first section's episodes are searched, and the last matching index wins.
        presenter.series?.let { series ->
            series.sections?.let {
                if (it.isNotEmpty()) {
                    it[0].episodes?.let { episodes ->
                        autoSelect = true
                        for (i in episodes.indices) {
                            val v = presenter.video
                            if (v != null && episodes[i].cid == v.cid) {
                                presenter.episodeIndex = i
                                autoSelect = false
                            }
                        }
                    }
                }
            }
        }

        // With no pv list, the title and the series-based index above are final.
        val pvs = presenter.pvList ?: return
        if (pvs.isNotEmpty()) {
            var found = false
            for (i in pvs.indices) {
                val v = presenter.video
                if (v != null && pvs[i].cid == v.cid) {
                    val hasPart = !TextUtils.isEmpty(pvs[i].part)
                    // The part name is prefixed only when it is non-empty and differs from the
                    // video title, which avoids a title that repeats itself.
                    if (hasPart && pvs[i].part != presenter.video?.title) {
                        setTitle(String.format("%s \uFF5C %s", pvs[i].part, presenter.video?.title))
                    }
                    if (autoSelect) presenter.episodeIndex = i
                    found = true
                }
            }
            if (found) return
            // The fallback to the first part's cid also depends on autoSelect, so a video found in
            // the series keeps its cid.
            if (autoSelect) presenter.video?.cid = pvs[0].cid
        }
    }

    fun showErrorMessage(message: String) {
        if (!isAdded) return
        playerView?.setCustomErrorMessage(message)
    }

    fun showRelatedButton(show: Boolean) {
        if (!isAdded) return
        playerView?.showHideRelatedButton(show)
    }

    fun showSubtitleButton(show: Boolean) {
        if (!isAdded) return
        playerView?.showHideSubtitleButton(show)
    }

    fun showNextButton(show: Boolean) {
        if (!isAdded) return
        val ctx = context ?: return
        if (show) {
            // Without the view there is nothing to animate. The hide branch below tolerates a null
            // view through its visibility check.
            if (nextView == null) return
            val anim = AnimationUtils.loadAnimation(ctx, R.anim.slide_in_to_right)
            // The visibility check keeps repeated show calls from replaying the slide-in on a view
            // that is already shown.
            if (nextView?.visibility == View.GONE) { nextView?.visibility = View.VISIBLE; nextView?.startAnimation(anim) }
            // Each show call schedules its own hide five seconds later. Hiding a view that is
            // already gone does nothing.
            Handler(Looper.getMainLooper()).postDelayed({ showNextButton(false) }, 5000)
        } else {
            val anim = AnimationUtils.loadAnimation(ctx, R.anim.slide_out_to_right)
            if (nextView?.visibility == View.VISIBLE) { nextView?.visibility = View.GONE; nextView?.startAnimation(anim) }
        }
    }

    fun showRelatedPanel(show: Boolean) {
        if (!isAdded) return
        val ctx = context ?: return
        if (show) {
            // The panel opens only when the view exists and presenter.playlist is non-null and
            // non-empty.
            if (relatedView == null || presenter.playlist?.isNullOrEmpty() != false) return
            val anim = AnimationUtils.loadAnimation(ctx, R.anim.slide_up)
            // The slide-up animation reports to FocusAnimationListener, which receives this
            // fragment.
            anim.setAnimationListener(FocusAnimationListener(this))
            // Opening an already visible panel, or closing one that is not visible, returns
            // without replaying the animation.
            if (relatedView?.visibility != View.GONE) return
            relatedView?.visibility = View.VISIBLE
            relatedView?.startAnimation(anim)
        } else {
            val anim = AnimationUtils.loadAnimation(ctx, R.anim.slide_down)
            if (relatedView?.visibility != View.VISIBLE) return
            relatedView?.visibility = View.GONE
            relatedView?.startAnimation(anim)
        }
    }

    // ── 直播流 ─────────────────────────────────────────────────────────────────

    fun playLiveStream() {
        if (!isAdded) return
        // Live mode hides the on-demand controls (owner info, settings, episodes, actions,
        // subtitles, Ff/Re, next/previous, related, repeat) and shows only the live setting
        // button.
        showRelatedButton(false)
        playerView?.setShowHideOwnerInfo(false)
        playerView?.showSettingButton(false)
        playerView?.showHideEpisodeButton(false)
        playerView?.showHideActionButton(false)
        showSubtitleButton(false)
        playerView?.showHideFfRe(false)
        playerView?.showHideNextPrevious(false)
        showRelatedButton(false)
        playerView?.showHideRepeatButton(false)
        playerView?.showHideLiveSettingButton(true)
        setTitle(presenter.video?.title.toString())
        setSubtitleInfo(presenter.video?.owner?.name.toString(), getString(R.string.living), null, null)
        // The flag is turned off in the presenter too, so the bottom progress bar stays hidden for
        // live playback.
        presenter.showBottomProgressBar = false
        bottomProgressBar?.visibility = View.GONE

        // An existing player is reused as it is, so the live headers below apply only to a player
        // built here.
        if (player == null) {
            val headers = HashMap<String, String>()
            headers["User-Agent"] = "Mozilla/5.0 BiliDroid/7.61.0 (user@mail.example)"
            headers["origin"] = "https://live.bilibili.com/"
            presenter.video?.let {
                val redirectUrl = it.redirect_url
                // The referer is the video's redirect_url when it has one, or else the live site
                // root.
                headers["referer"] = if (redirectUrl.isNullOrEmpty()) "https://live.bilibili.com" else redirectUrl
            }
            val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            // The headers are set both as default request properties and, through the resolver
            // below, on every DataSpec, so each request carries them.
            httpDataSourceFactory.setDefaultRequestProperties(headers)
            // 为每个请求附加请求头
            val dataSourceFactory = ResolvingDataSource.Factory(httpDataSourceFactory) { dataSpec ->
                dataSpec.withAdditionalHeaders(headers)
            }
            val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
            player = ExoPlayer.Builder(AppController.getAppContext()).setMediaSourceFactory(mediaSourceFactory).build()
            playerView?.setPlayer(player)
            // Any running debug helper is stopped before a new one is bound to this player and the
            // debug text.
            if (presenter.showDebug) { debugHelper?.stop(); debugHelper = DebugTextViewHelper(player, debugText).also { it.start() } }
        }

        presenter.extraStreams?.let { streams ->
            if (streams.isEmpty()) return@let
            // Only the first extra stream is played. It goes through the player's own media
            // source factory, so its requests carry the live headers assembled above.
            player?.setMediaItem(MediaItem.fromUri(streams[0].url))
            player?.prepare()
            player?.play()
            playerView?.keepScreenOn = true
        }

        // The clock is hidden in live mode, and the Dm layer is initialised and started after the
        // stream.
        clockView?.visibility = View.GONE
        playerView?.initDmPlayer()
        playerView?.startDm()
    }

    fun reportPlayback() {
        // For sourceType 1 the report string is playEpisode|epid|position+1|episode title, sent
        // only when episodeIndex lies inside the episode list.
        if (presenter.sourceType == 1 && presenter.video != null && player != null) {
            val episodes = presenter.episodes
            if (episodes != null && presenter.episodeIndex < episodes.size) {
                // The position is currentPosition + 1 in ms, so a player at 0 reports 1 and one at
                // 45000 reports 45001.
                EventBus.getDefault().post("playEpisode|" + presenter.video!!.epid + "|" + (player!!.currentPosition + 1L) + "|" + presenter.episodes!![presenter.episodeIndex].title)
            }
        }
        // For sourceType 0 the report string is playUgc|aid|cid|position+1. Both reports need a
        // current video and a live player.
        if (presenter.sourceType == 0 && presenter.video != null && player != null) {
            EventBus.getDefault().post("playUgc|" + presenter.video!!.aid + "|" + presenter.video!!.cid + "|" + (player!!.currentPosition + 1L))
        }
        // A heartbeat with event type 2 follows, whether or not a report was posted.
        sendHeartbeat(2)
    }

    fun sendHeartbeat(eventType: Int) {
        val p = player ?: return
        // Integer division drops the fraction, so 12999 ms is sent as 12 seconds.
        val seconds = p.currentPosition / 1000L
        // Heartbeats are sent for every sourceType except 2, and never without a player or a
        // current video.
        if (presenter.sourceType != 2) {
            presenter.video?.let {
                // The heartbeat carries the user's mid, the creation time and lastIndex from the
                // presenter along with the position and event type.
                presenter.networkManager.playHeartbeat(it, userInfo.mid, seconds, eventType, presenter.createdTime, presenter.lastIndex, HeartbeatCallback())
            }
        }
    }

    // ── 播放子功能 ──────────────────────────────────────────────────────────────

    fun updateOwnerInfo(name: String, avatarUrl: String?) {
        if (!isAdded) return
        // The name and avatar go into the next-button views. An empty avatar URL hides the image
        // instead of loading it.
        nextText?.text = name
        nextImage?.let {
            if (TextUtils.isEmpty(avatarUrl)) it.visibility = View.GONE
            else { it.visibility = View.VISIBLE; ImageLoader.loadImage(avatarUrl!!, it) }
        }
    }

    fun playVideo(playInfo: PlayInfoModel) {
        if (!isAdded) return
        playerView?.showHideLiveSettingButton(false)

        // A player is built only when none exists. Its media source factory carries the on-demand
        // headers from createDataSourceFactory.
        if (player == null) {
            val mediaSourceFactory = DefaultMediaSourceFactory(createDataSourceFactory())
            player = ExoPlayer.Builder(AppController.getAppContext()).setMediaSourceFactory(mediaSourceFactory).build()
            playerView?.setPlayer(player)
        }

        playerListener?.let { player?.addListener(it) }

        // Owner info is shown only when the video has an owner with a non-empty mid.
        val isUpperExist = presenter.video?.owner != null && !TextUtils.isEmpty(presenter.video?.owner?.mid)
        playerView?.setShowHideOwnerInfo(isUpperExist)

        // 画质列表为空或无可用画质时，不再解析音频与编码器
        run parse@{
            // 解析画质列表
            val acceptQuality = playInfo.accept_quality
            // A null accept_quality skips only the quality step, and audio and codec parsing still
            // run.
            if (acceptQuality != null) {
                if (acceptQuality.isEmpty()) return@parse
                val newOptions = ArrayList<VideoQuality>()
                for (quality in acceptQuality) {
                    for (q in VideoQuality.values()) {
                        // Only codes above 32 are kept. accept_quality of 80, 64 and 32 keeps just
                        // the enum values whose codes are 80 and 64, if the enum has them.
                        if (quality != null && q.code == quality.toInt() && q.code > 32) newOptions.add(q)
                    }
                }
                if (newOptions.isEmpty()) return@parse
                // The option list is replaced only when the new list is longer, so a later
                // response with fewer qualities does not shrink the menu.
                if (presenter.videoQualityOptions.size < newOptions.size) {
                    presenter.videoQualityOptions.clear()
                    presenter.videoQualityOptions.addAll(newOptions)
                }
                var index = 0
                // qualityIndex becomes the last position whose code equals the current quality. If
                // none matches, the previous qualityIndex stays and picks the quality applied
                // next.
                for (q in presenter.videoQualityOptions) {
                    if (q.code == presenter.videoQuality.code) presenter.qualityIndex = index
                    index++
                }
                presenter.videoQuality = presenter.videoQualityOptions[presenter.qualityIndex]
                playerView?.setQualities(presenter.videoQualityOptions)
            }

            // 解析音频质量
            val newAudioOptions = ArrayList<AudioQuality>()
            playInfo.dash?.let { dash ->
                dash.audio?.let { audios ->
                    var selected = false
                    // Each DASH audio id adds every AudioQuality with that code, so the menu
                    // follows the stream order.
                    for (audio in audios) {
                        for (q in AudioQuality.values()) {
                            if (q.code == audio.id) newAudioOptions.add(q)
                            // currentAudio is set once, to the enum whose code equals
                            // presenter.audioQuality, whichever stream is being visited. This
                            // happens only when the audio list has entries.
                            if (q.code == presenter.audioQuality.code && !selected) {
                                presenter.currentAudio = q
                                selected = true
                            }
                        }
                    }
                }
            }
            // Extra entries for Dolby and flac audio are appended after the DASH audio entries
            // when those blocks carry audio.
            playInfo.dash?.dolby?.let { if (it.audio != null) newAudioOptions.add(AudioQuality.DolbyAtoms) }
            playInfo.dash?.flac?.let { if (it.audio != null) newAudioOptions.add(AudioQuality.Lossless) }

            presenter.audioQualityOptions = newAudioOptions
            playerView?.setAudiosSelect(newAudioOptions)

            // 解析编码器列表
            playInfo.dash?.let { dash ->
                dash.video?.let { videos ->
                    val codecList = ArrayList<VideoCodecEnum>()
                    var hasAvc = false; var hasHevc = false; var hasHvc1 = false
                    var hasAv1 = false; var hasDovi = false; var hasVp9 = false
                    // Each codec family enters the list once, in order of first appearance across
                    // streams. Within one stream the checks run AVC, HEVC, HVC1, AV1,
                    // HEVCDolbyVision, VP9, and contains is case-sensitive.
                    for (media in videos) {
                        if (media.codecs.contains(VideoCodecEnum.AVC.value, false) && !hasAvc) { codecList.add(VideoCodecEnum.AVC); hasAvc = true }
                        if (media.codecs.contains(VideoCodecEnum.HEVC.value, false) && !hasHevc) { codecList.add(VideoCodecEnum.HEVC); hasHevc = true }
                        if (media.codecs.contains(VideoCodecEnum.HVC1.value, false) && !hasHvc1) { codecList.add(VideoCodecEnum.HVC1); hasHvc1 = true }
                        if (media.codecs.contains(VideoCodecEnum.AV1.value, false) && !hasAv1) { codecList.add(VideoCodecEnum.AV1); hasAv1 = true }
                        if (media.codecs.contains(VideoCodecEnum.HEVCDolbyVision.value, false) && !hasDovi) { codecList.add(VideoCodecEnum.HEVCDolbyVision); hasDovi = true }
                        if (media.codecs.contains(VideoCodecEnum.VP9.value, false) && !hasVp9) { codecList.add(VideoCodecEnum.VP9); hasVp9 = true }
                    }
                    playerView?.setVideoCodec(codecList)
                    playerView?.selectVideoCodec(presenter.currentCodec)
                    // switchVideoCodec indexes into this list, so menu positions and codec choices
                    // stay aligned.
                    presenter.liveQualityOptions = codecList
                }
            }
        }

        // 选择最佳视频流：首个匹配编码的流若无可用地址则不再继续查找
        val videoStreams = presenter.videoStreams
        val selectedMedia: DashMediaModel? = run select@{
            if (videoStreams == null || videoStreams.isEmpty()) return@select null
            // For the Dolby quality, a HEVCDolbyVision stream is tried first and then HVC1. Only
            // these branches change currentCodec.
            if (presenter.videoQuality == VideoQuality.Dolby) {
                val dolbyVision = videoStreams.firstOrNull { it.codecs.contains(VideoCodecEnum.HEVCDolbyVision.value, false) }
                if (dolbyVision != null) {
                    if (dolbyVision.playableURLs().isEmpty()) return@select null
                    presenter.currentCodec = VideoCodecEnum.HEVCDolbyVision
                    return@select dolbyVision
                }
                val hvc1 = videoStreams.firstOrNull { it.codecs.contains(VideoCodecEnum.HVC1.value, false) }
                if (hvc1 != null) {
                    if (hvc1.playableURLs().isEmpty()) return@select null
                    presenter.currentCodec = VideoCodecEnum.HVC1
                    return@select hvc1
                }
            }
            // In the other cases the order is a stream matching currentCodec, then one matching
            // preferredCodec, then the first stream. A null result leads to the segment-list
            // branch below.
            val current = videoStreams.firstOrNull { it.codecs.contains(presenter.currentCodec.value, false) }
            if (current != null) {
                return@select if (current.playableURLs().isEmpty()) null else current
            }
            val preferred = videoStreams.firstOrNull { it.codecs.contains(presenter.preferredCodec.value, false) }
            if (preferred != null) {
                return@select if (preferred.playableURLs().isEmpty()) null else preferred
            }
            if (videoStreams[0].playableURLs().isEmpty()) null else videoStreams[0]
        }

        var videoUrl = ""
        var audioUrl = ""

        // 主分支：DASH 流模式；播放器不存在时回落到片段列表
        selectedMedia?.let { media ->
            videoUrl = media.playableURLs()[0]
            // The first playable URL of the chosen stream is used.
            val videoSource = DefaultMediaSourceFactory(createDataSourceFactory()).createMediaSource(MediaItem.fromUri(videoUrl))
            presenter.pickAudioUrl()?.let { url ->
                audioUrl = url
                val audioSource = DefaultMediaSourceFactory(createDataSourceFactory()).createMediaSource(MediaItem.fromUri(url))
                player?.setMediaSource(MergingMediaSource(videoSource, audioSource))
                player?.prepare()
                val position = presenter.lastPosition
                // With separate audio, the resume seek is skipped while presenter.busy is set. The
                // video-only path below seeks regardless.
                if (position != 0L && !presenter.busy) {
                    player?.seekTo(position)
                    // Setting 1 instead of 0 keeps lastPosition above zero, which the three-second
                    // restart check in handleBackPressed reads.
                    presenter.lastPosition = 1L
                }
                player?.play()
            } ?: run {
                // Without an audio URL the video source plays on its own.
                player?.setMediaSource(videoSource)
                player?.prepare()
                val position = presenter.lastPosition
                if (position != 0L) {
                    player?.seekTo(position)
                    presenter.lastPosition = 1L
                }
                player?.play()
            }
        } ?: run {
            // 备选分支：片段列表
            presenter.segments?.let { segs ->
                if (segs.isEmpty()) return
                // Reaching here means the list is non-empty. An empty list returns from playVideo
                // altogether and skips the screen, speed, comment and debug steps below.
                val sources = ArrayList<MediaSource>()
                for (seg in segs) {
                    val source = DefaultMediaSourceFactory(createDataSourceFactory()).createMediaSource(MediaItem.fromUri(seg.url))
                    // Clipping bounds are in microseconds, so seg.length is taken as milliseconds:
                    // a length of 360000 clips at 360,000,000 µs, or 360 s.
                    sources.add(ClippingMediaSource(source, 0L, seg.length * 1000L, true, false, true))
                }
                player?.setMediaSource(ConcatenatingMediaSource(*sources.toTypedArray()))
                player?.prepare()
                // The segments are concatenated into one timeline. The multi-window time bar shows
                // them as a whole, and lastPosition is taken as a position on it.
                playerView?.setShowMultiWindowTimeBar(true)
                val position = presenter.lastPosition
                if (position != 0L) {
                    player?.seekTo(position)
                    presenter.lastPosition = 1L
                }
                player?.play()
            }
        }

        playerView?.keepScreenOn = true
        playerView?.requestFocus()
        // Speed, quality, audio and codec selections are synced back to the view after the source
        // is set.
        playerView?.setPlaySpeed(presenter.playbackSpeed)
        val quality = presenter.videoQuality
        if (isAdded) playerView?.selectQuality(quality)
        selectAudioQuality(presenter.audioQuality)
        val videoCodec = presenter.currentCodec
        if (isAdded) playerView?.selectVideoCodec(videoCodec)

        // 加载评论
        presenter.commentPage = 1
        // The comment list restarts at page 1 for each playVideo call, and the first page is
        // requested with DanmakuLoadCallback.
        presenter.commentLoadFinished = false
        presenter.video?.let { v ->
            presenter.networkManager.getVideoCommentWbi(v.cid, v.aid, presenter.commentPage,
                DanmakuLoadCallback(presenter, v))
        }

        // Removing before posting leaves a single hide pending, 100 ms after the latest call.
        mainHandler.removeCallbacks(hideControllerRunnable)
        mainHandler.postDelayed(hideControllerRunnable, 100L)

        if (presenter.showDebug) {
            debugHelper?.let { it.stop(); debugHelper = null }
            // The helper is rebuilt on each call so it is bound to the current player.
            debugHelper = DebugTextViewHelper(player, debugText)
            if (!TextUtils.isEmpty(videoUrl)) {
                // Only the URL's host is shown, and unparsable hosts are skipped.
                val host = Uri.parse(videoUrl).host
                if (host != null) debugHelper?.setVideoUrl(host)
            }
            if (!TextUtils.isEmpty(audioUrl)) {
                val host = Uri.parse(audioUrl).host
                if (host != null) debugHelper?.setAudioUrl(host)
            }
            debugHelper?.start()
        }
    }

    fun selectAudioQuality(quality: AudioQuality) {
        if (!isAdded) return
        playerView?.selectAudio(quality)
    }

    fun updateDanmaku(danmakuList: List<*>) {
        if (!isAdded) return
        // The new data is loaded, started and then seeked to the player position, so the Dm layer
        // lines up with playback.
        playerView?.updateDmData(danmakuList)
        playerView?.startDm()
        player?.let { playerView?.seekDmTo(it.currentPosition) }
    }

    fun createDataSourceFactory(): ResolvingDataSource.Factory {
        // A new map and factory are built on each call, so the referer reflects presenter.video at
        // that moment.
        val headers = HashMap<String, String>()
        headers["User-Agent"] = "Mozilla/5.0 BiliDroid/7.61.0 (user@mail.example)"
        headers["origin"] = "https://www.bilibili.com/"
        // The referer is the video page path, made by prefixing the bvid with BV. With no current
        // video the header is left out.
        presenter.video?.let { headers["Referer"] = "https://www.bilibili.com/video/BV" + it.bvid }
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
        httpDataSourceFactory.setDefaultRequestProperties(headers)
        // 为每个请求附加请求头
        return ResolvingDataSource.Factory(httpDataSourceFactory) { dataSpec ->
            dataSpec.withAdditionalHeaders(headers)
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0

        /**
         * Only the upper bound is checked, and nothing happens while presenter.videoStreams is
         * null.
         */
        @JvmStatic fun switchVideoQuality(fragment: PlayerFragment, index: Int) {
            val p = fragment.presenter
            if (index >= p.videoQualityOptions.size) return
            if (p.videoStreams == null) return
            p.qualityIndex = index
            p.videoQuality = p.videoQualityOptions[index]
            // The position is saved so the URL load that follows can resume there.
            fragment.player?.let { p.lastPosition = it.currentPosition }
            // Non-VIP users get a warning toast for codes above 64, but the switch still goes
            // ahead.
            if (p.videoQualityOptions[index].code > 64 && !fragment.userInfo.isVip) {
                fragment.activity?.let { Toast.makeText(it, fragment.getString(R.string.change_resolution_need_vip), Toast.LENGTH_SHORT).show() }
            }
            p.currentQuality = p.videoQualityOptions[index]
            // The new quality is applied by the presenter's URL reload, not here.
            p.loadPlayUrl()
        }

        /** 切换音质 */
        @JvmStatic fun switchAudioQuality(fragment: PlayerFragment, index: Int) {
            val p = fragment.presenter
            // Out-of-range indexes, an empty option list or missing audio streams leave everything
            // unchanged.
            if (p.audioStreams == null || p.audioQualityOptions.isEmpty() || index < 0 || index >= p.audioQualityOptions.size) return
            p.currentAudio = p.audioQualityOptions[index]
            val position = fragment.player?.currentPosition ?: 0L
            // The video URL comes from pickVideoUrl. Only the audio choice changes.
            val videoSource = DefaultMediaSourceFactory(fragment.createDataSourceFactory()).createMediaSource(MediaItem.fromUri(p.pickVideoUrl()))
            val audioUrl = p.pickAudioUrl()
            if (audioUrl != null) {
                val audioSource = DefaultMediaSourceFactory(fragment.createDataSourceFactory()).createMediaSource(MediaItem.fromUri(audioUrl))
                fragment.player?.setMediaSource(MergingMediaSource(videoSource, audioSource))
                // The seek comes before prepare, so playback starts at the saved position. Without
                // an audio URL only currentAudio changes.
                fragment.player?.seekTo(position)
                fragment.player?.prepare()
                fragment.player?.play()
            }
        }

        /** 切换视频编码 */
        @JvmStatic fun switchVideoCodec(fragment: PlayerFragment, index: Int) {
            // This needs a live player and a non-negative index. The upper bound is checked
            // against liveQualityOptions.
            if (fragment.player != null && index >= 0) {
                val p = fragment.presenter
                if (index < p.liveQualityOptions.size) {
                    p.currentCodec = p.liveQualityOptions[index]
                    if (p.videoStreams != null) {
                        // The position is read before the source is replaced and restored after
                        // prepare.
                        val lastPos = fragment.player!!.currentPosition
                        val videoSource = DefaultMediaSourceFactory(fragment.createDataSourceFactory()).createMediaSource(MediaItem.fromUri(p.pickVideoUrl()))
                        val audioUrl = p.pickAudioUrl()
                        if (audioUrl != null) {
                            val audioSource = DefaultMediaSourceFactory(fragment.createDataSourceFactory()).createMediaSource(MediaItem.fromUri(audioUrl))
                            fragment.player?.setMediaSource(MergingMediaSource(videoSource, audioSource))
                            fragment.player?.prepare()
                            fragment.player?.seekTo(lastPos)
                            fragment.player?.play()
                            fragment.playerView?.keepScreenOn = true
                        } else {
                            fragment.player?.setMediaSource(videoSource)
                            fragment.player?.prepare()
                            fragment.player?.seekTo(lastPos)
                            fragment.player?.play()
                        }
                    }
                }
            }
        }

        /** 显示选集弹窗 */
        fun showEpisodePicker(fragment: PlayerFragment) {
            // The picker prefers the series, then the episode list, then the pv list. Each path
            // pauses the player before its context and list checks, so playback can pause even
            // when no dialog opens.
            if (!fragment.isAdded) return
            val p = fragment.presenter
            val series = p.series
            if (series != null) {
                fragment.player?.pause()
                val ctx = fragment.context
                if (ctx != null && series.sections != null) {
                    val sections = series.sections!!
                    if (sections.isNotEmpty() && sections[0].episodes != null) {
                        val episodes = sections[0].episodes!!
                        if (episodes.isNotEmpty() && ctx is MainActivity && !ctx.isFinishing) {
                            // Series episodes come only from the first section, in dialog mode 2
                            // with the series title.
                            val dialog = EpisodeDialog(ctx, 2)
                            dialog.show()
                            dialog.setItems(episodes)
                            dialog.setTitle(series.title)
                            // Every episode whose cid matches the current video is passed to
                            // selectItem.
                            for (i in episodes.indices) {
                                val v = p.video
                                if (v != null && episodes[i].cid == v.cid) {
                                    dialog.selectItem(i)
                                }
                            }
                            dialog.setItemClickListener(EpisodeClickListener(fragment, episodes, 2))
                            // Click and dismiss listeners get the codes 2 and 2 here, 0 and 3 for
                            // episodes, and 1 and 4 for pv parts.
                            dialog.setOnDismissListener(PlayerDismissListener(fragment, 2))
                        }
                    }
                }
            } else {
                val episodes = p.episodes
                if (episodes != null) {
                    fragment.player?.pause()
                    val ctx = fragment.context
                    if (ctx != null && episodes.isNotEmpty() && fragment.context is MainActivity) {
                        val act = fragment.context as MainActivity
                        if (!act.isFinishing) {
                            // Episode mode 0 uses the video title when the video has one.
                            val dialog = EpisodeDialog(ctx, 0)
                            dialog.show()
                            dialog.setItems(episodes)
                            val v = p.video
                            if (v != null) {
                                val title = v.title
                                if (title != null) dialog.setTitle(title)
                            }
                            for (i in episodes.indices) {
                                val current = p.video
                                if (current != null && episodes[i].cid == current.cid) {
                                    dialog.selectItem(i)
                                }
                            }
                            dialog.setItemClickListener(EpisodeClickListener(fragment, episodes, 0))
                            dialog.setOnDismissListener(PlayerDismissListener(fragment, 3))
                        }
                    }
                } else {
                    val pvList = p.pvList
                    if (pvList != null) {
                        fragment.player?.pause()
                        val ctx = fragment.context
                        if (ctx != null && pvList.isNotEmpty() && fragment.context is MainActivity) {
                            val act = fragment.context as MainActivity
                            if (!act.isFinishing) {
                                val dialog = EpisodeDialog(ctx, 1)
                                dialog.show()
                                val model = p.video
                                // In pv mode 1 the dialog gets the current video, hides its title
                                // view when there is none, and takes the parts through its
                                // secondary adapter.
                                dialog.video = model
                                dialog.titleView.visibility = if (model == null) View.GONE else View.VISIBLE
                                (dialog.secondaryView as EpisodeListAdapter).replaceItems(pvList)
                                for (i in pvList.indices) {
                                    val current = p.video
                                    if (current != null && pvList[i].cid == current.cid) {
                                        dialog.selectItem(i)
                                    }
                                }
                                dialog.setItemClickListener(EpisodeClickListener(fragment, pvList, 1))
                                dialog.setOnDismissListener(PlayerDismissListener(fragment, 4))
                            }
                        }
                    }
                }
            }
        }

        /** 显示 Owner 操作弹窗 */
        fun showOwnerDialog(fragment: PlayerFragment) {
            if (!fragment.isAdded) return
            val p = fragment.presenter
            val video = p.video ?: return
            val owner = video.owner
            // The dialog opens only for an owner with a non-empty mid. The player is paused first,
            // even when a finishing activity then blocks the dialog.
            if (owner != null && !TextUtils.isEmpty(owner.mid)) {
                fragment.player?.pause()
                val ctx = fragment.context
                if (ctx != null && ctx is MainActivity && !ctx.isFinishing) {
                    val dialog = UploaderDialog(ctx)
                    dialog.show()
                    dialog.owner = owner
                    dialog.textName.text = owner.name
                    ImageLoader.loadAvatar(owner.face, dialog.imageAvatar)
                    dialog.type = 1
                    // The dialog is filled after show: owner, name, avatar and type 1. The
                    // relation check runs through DynamicLoadCallback with code 0.
                    dialog.refresh()
                    dialog.owner?.let { model ->
                        dialog.networkManager.checkUserRelation(model.mid, DynamicLoadCallback(dialog, 0))
                    }
                    dialog.relatedVideoModel = p.video!!
                    val listener = VideoPlayerListener(fragment)
                    // A video picked in the dialog plays through VideoPlayerListener, wrapped so
                    // that the dialog is dismissed too.
                    dialog.adapter.listener = DismissingVideoListener(listener, dialog)
                    dialog.setOnDismissListener(PlayerDismissListener(fragment, 0))
                }
            }
        }
    }
}
