/*
 * Holds the playback state for one player screen and issues the network requests that feed it.
 * prepareSource sorts the current video into UGC, PGC or live (sourceType 0, 1 or 2) and starts
 * the matching request, passing PlayerCallback or VideoPlayerResponseCallback objects tagged with
 * integer codes. applyPlayInfo stores the DASH video and audio lists, hands the data to the
 * fragment and starts follow-up requests. pickVideoUrl and pickAudioUrl then pick one URL each
 * from those lists, using codec and quality fields that loadPreferences fills from saved settings.
 * playNext walks the series, the parts, a pending queue and the playlist to choose what plays
 * next; the fragment is reached only through a weak reference, so UI calls are skipped once it is
 * gone.
 */
package com.xx.blbl.ui.fragment.presenter

import android.content.Context
import android.text.TextUtils

import com.xx.blbl.AppController
import com.xx.blbl.model.ContinuationPlayEnum
import com.xx.blbl.model.episode.EpisodeModel
import com.xx.blbl.model.live.LiveDUrlModel
import com.xx.blbl.model.live.LiveQuality
import com.xx.blbl.model.player.DashMediaModel
import com.xx.blbl.model.player.PlayInfoModel
import com.xx.blbl.model.player.VideoCodecEnum
import com.xx.blbl.model.player.VideoSegmentModel
import com.xx.blbl.model.series.UgcSeriesModel
import com.xx.blbl.model.subtitle.SubtitleInfoModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.model.video.VideoPvModel
import com.xx.blbl.model.video.quality.AudioQuality
import com.xx.blbl.model.video.quality.FnvalGenerator
import com.xx.blbl.model.video.quality.VideoQuality
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.chat.WebSocketEcho
import com.xx.blbl.ui.fragment.PlayerFragment
import com.xx.blbl.util.AvBvConverter

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import prefs.BundleUtils

import app.report.EventTracker

import state.UserState

import java.lang.ref.WeakReference
import java.net.URL

/**
 * playerSettings is resolved from Koin while the object is built, so a Koin context must already
 * exist; networkManager is resolved lazily on first use.
 */
class VideoPlayerPresenter(fragment: PlayerFragment) : KoinComponent {

    companion object {
        /**
         * Asks for interactive-video data for the current video, using the graph version and edge
         * id held on the presenter. Does nothing when no video is set, and tags its callback with
         * code 1.
         */
        fun loadInteractionInfo(presenter: VideoPlayerPresenter) {
            val video = presenter.video ?: return
            presenter.networkManager.getInteractionVideoInfo(
                video.aid,
                video.bvid,
                presenter.interactionGraphVersion,
                presenter.interactionEdgeId,
                VideoPlayerResponseCallback(presenter, video, 1)
            )
        }
    }

    val networkManager by inject<NetworkManager>()
    /**
     * A weak reference does not keep the fragment alive, so every use must cope with get()
     * returning null.
     */
    val fragmentRef = WeakReference(fragment)

    // Quality & Selection
    val videoQualityOptions = ArrayList<VideoQuality>()
    var audioQualityOptions = ArrayList<AudioQuality>()
    var liveQualityOptions = ArrayList<VideoCodecEnum>()

    /**
     * These defaults hold until loadPreferences finds a saved code that matches an enum entry; an
     * unmatched code leaves them as they are.
     */
    var videoQuality = VideoQuality.Q1080P
    var audioQuality = AudioQuality.Q192K
    var preferredCodec = VideoCodecEnum.HEVC
    var liveQuality = LiveQuality.HighDefinition

    var title = ""

    // Subtitle / UI state
    var playbackSpeed = 1.0f
    var lastIndex: Int = 0
    var qualityIndex = 0

    // Danmaku / live
    val createdTime = System.currentTimeMillis()

    val playerListener = DanmakuSendListener(this)

    // Runtime state
    var currentCodec = VideoCodecEnum.AVC
    /**
     * Both copy the defaults at construction. loadPreferences later refreshes currentQuality,
     * while in this class currentAudio is reassigned only by the fallback in pickAudioUrl.
     */
    var currentAudio = audioQuality
    var currentQuality = videoQuality
    var retryCounter = 0
    /**
     * Unscaled default; loadPreferences replaces it with a value scaled to the screen width.
     */
    var subtitleTextSize = 45f

    /**
     * Both values are sent by loadInteractionInfo to select the interactive graph and node.
     */
    var interactionEdgeId = 0L
    var interactionGraphVersion = ""

    var context: Context? = null
    var webSocket: WebSocketEcho? = null

    // 播放数据
    var playInfo: PlayInfoModel? = null

    // 视频源
    var videoStreams: List<DashMediaModel>? = null
    /**
     * Built by applyPlayInfo as one list: regular tracks, then Dolby tracks, then the single FLAC
     * track.
     */
    var audioStreams: ArrayList<DashMediaModel>? = null
    var loadedSubtitles: List<*>? = null
    var extraStreams: List<LiveDUrlModel>? = null
    /**
     * Replaced only when a response carries a non-empty durl list; otherwise the earlier value
     * stays.
     */
    var segments: ArrayList<VideoSegmentModel>? = null

    // 播放状态
    @JvmField var video: VideoModel? = null
    @JvmField var subtitleIndex = 0
    var lastPosition = 0L
    var pendingSeek = false

    // 播放队列
    var playlist: List<VideoModel>? = null
    /**
     * Consumed from the front by playNext, one item per call, until it becomes null.
     */
    var pendingPlaylist: List<VideoModel>? = null

    // 0: UGC, 1: PGC, 2: 直播
    var sourceType = 0

    // PGC/UGC数据
    var episodeIndex = 0
    var series: UgcSeriesModel? = null
    var episodes: List<EpisodeModel>? = null
    var pvList: List<VideoPvModel>? = null
    var subtitles: List<SubtitleInfoModel>? = null

    // 配置
    var showSubtitle = false
    var showFastForwardRewind = false
    var showNextPrevious = false
    var danmakuEnabled = true

    var allowVipColorfulDm = false

    var showBottomProgressBar = false
    var showDmSwitch = false
    var showDebug = true
    /**
     * Same default as the fallback that loadPreferences passes for dmFilterWeight.
     */
    var dmFilterWeight = 12
    var exitAfterPlay = false
    val playerSettings: UserState = getKoin().get()

    var continuePlayback = true

    // Loading states
    var online = 0
    var loadStage = 1
    @JvmField var busy = false
    var hasInteraction = false
    var commentPage = 1
    var commentLoadFinished = false
    var loading = false

    /**
     * Reads saved settings into the fields above. currentQuality, which loadPlayUrl and
     * loadPlayInfo send, is refreshed only near the end of this method, so it should run before
     * those requests. Missing keys fall back to codec code 1, resolution 80, audio 30280 and
     * subtitle size 45.
     */
    fun loadPreferences() {
        val app = AppController.Companion
        danmakuEnabled = BundleUtils.getInt(1, app.getAppContext(), "dmSwitch") == 1

        // Continuation stays on for the Recommend, CurrentList and PlayEpisode modes; Disable or
        // any other stored value turns it off.
        continuePlayback = (playerSettings.continuationMode == ContinuationPlayEnum.Recommend.order
                || playerSettings.continuationMode == ContinuationPlayEnum.CurrentList.order
                || playerSettings.continuationMode == ContinuationPlayEnum.PlayEpisode.order)

        exitAfterPlay = BundleUtils.getBoolean(app.getAppContext(), "exitPlayerAfterPlay", false)

        showDebug = BundleUtils.getBoolean(app.getAppContext(), "showDebug", false)
        showSubtitle = BundleUtils.getInt(0, app.getAppContext(), "showSubtitle") == 1
        showFastForwardRewind = BundleUtils.getBoolean(app.getAppContext(), "showFfRe", false)
        showNextPrevious = BundleUtils.getBoolean(app.getAppContext(), "showNextPrevious", false)

        playbackSpeed = BundleUtils.getFloat(app.getAppContext(), "defaultPlaySpeed")

        showBottomProgressBar = BundleUtils.getBoolean(app.getAppContext(), "showBottomProgressBar", false)
        showDmSwitch = BundleUtils.getBoolean(app.getAppContext(), "showDmSwitch", false)
        dmFilterWeight = BundleUtils.getInt(12, app.getAppContext(), "dmFilterWeight")
        allowVipColorfulDm = BundleUtils.getBoolean(app.getAppContext(), "allowVipColorfulDm", false)

        // Default Codec
        val codecId = BundleUtils.getInt(1, app.getAppContext(), "videoCodec")
        // The loop has no break, so if several entries share the code the last match wins. The
        // codec becomes both the current and the preferred one.
        for (c in VideoCodecEnum.values()) {
            if (c.code == codecId) {
                currentCodec = c
                preferredCodec = c
            }
        }

        // Default Resolution
        val resId = AppController.getAppContext().getSharedPreferences("BLBL", Context.MODE_PRIVATE).getInt("defaultResolution", 80)
        for (q in VideoQuality.values()) {
            if (q.code == resId) {
                videoQuality = q
            }
        }
        // The codec is pushed to the player view only while the fragment is still attached.
        val fragment = fragmentRef.get()
        if (fragment != null && fragment.isAdded) {
            fragment.playerView?.selectVideoCodec(currentCodec)
        }

        // Default Audio
        val audioQualityId = AppController.getAppContext().getSharedPreferences("BLBL", Context.MODE_PRIVATE).getInt("defaultAudioTrack", 30280)
        for (q in AudioQuality.values()) {
            if (q.code == audioQualityId) {
                audioQuality = q
            }
        }

        // Copies the saved resolution so the next play-URL request asks for it.
        currentQuality = videoQuality

        val subtitleSize = AppController.getAppContext().getSharedPreferences("BLBL", Context.MODE_PRIVATE).getInt("subtitleTextSize", 45)
        // Scales the saved size against a 1920-wide reference: a 1280-wide screen with size 45
        // gives 1280 / 1920 * 45 = 30.
        subtitleTextSize = playerSettings.screenWidth / 1920.0f * subtitleSize
    }

    /**
     * Both epid and sid at zero means an ordinary video, handled by loadPlayInfo. Any non-zero id
     * takes the PGC endpoint with callback code 2. In both routes fnval and fourk are derived from
     * currentQuality.
     */
    fun loadPlayUrl() {
        val v = video ?: return
        if (v.epid == 0L && v.sid == 0L) {
            loadPlayInfo()
        } else {
            // PGC
            networkManager.getVideoPlayPgcInfo(
                v.aid,
                v.bvid,
                v.epid,
                v.cid,
                currentQuality.code,
                FnvalGenerator.INSTANCE.getFnval(currentQuality),
                FnvalGenerator.INSTANCE.getFourk(currentQuality),
                PlayerCallback(this, 2)
            )
        }
    }

    /**
     * The ordinary-video request; results come back through callback code 4. Does nothing without
     * a current video.
     */
    fun loadPlayInfo() {
        val v = video ?: return
        networkManager.getVideoPlayInfoWbi(
            v.aid,
            v.bvid,
            v.cid,
            currentQuality.code,
            FnvalGenerator.INSTANCE.getFnval(currentQuality),
            FnvalGenerator.INSTANCE.getFourk(currentQuality),
            PlayerCallback(this, 4)
        )
    }

    /**
     * Stores the stream lists and gives the data to the fragment to start playback. It then
     * requests video details (code 8), player info (code 6) and the watching count (code 10);
     * loading is cleared between the first and the other two requests.
     */
    fun applyPlayInfo(data: PlayInfoModel) {
        videoStreams = data.dash?.video
        val audioList = arrayListOf<DashMediaModel>()
        data.dash?.audio?.let { audioList.addAll(it) }
        data.dash?.dolby?.audio?.let { audioList.addAll(it) }
        // flac carries one audio entry rather than a list, so it is added singly.
        data.dash?.flac?.audio?.let { audioList.add(it) }
        audioStreams = audioList
        data.durl?.takeIf { it.isNotEmpty() }?.let { segments = it }

        fragmentRef.get()?.playVideo(data)

        // The related-videos button is shown only for UGC content.
        if (sourceType == 0) {
            fragmentRef.get()?.showRelatedButton(true)
        } else {
            fragmentRef.get()?.showRelatedButton(false)
        }
        video?.let { networkManager.getVideoDetail(it.aid, it.bvid, PlayerCallback(this, 8)) }

        loading = false
        video?.let { networkManager.getPlayerInfoWbi(it.aid, it.bvid, it.cid, PlayerCallback(this, 6)) }
        video?.let { networkManager.getWatchingNumber(it.aid, it.bvid, it.cid, PlayerCallback(this, 10)) }
    }

    /**
     * Unless called on completion, the Disable mode leaves at once. The busy flag blocks all other
     * work. Order for UGC: next series episode, next part, exit in PlayEpisode mode, pending
     * queue, playlist. PGC only tries the next episode.
     */
    fun playNext(fromCompletion: Boolean = false) {
        if (!fromCompletion && playerSettings.continuationMode == ContinuationPlayEnum.Disable.order) {
            exitIfNeeded()
            return
        }
        if (busy) return

        if (sourceType == 0) {
            // 优先从合集的第一个分区取下一集
            val seriesData = series
            val sectionsList = seriesData?.sections
            // Only the first section is searched. With episodeIndex 2 and five episodes, index 3
            // is loaded. This method does not change episodeIndex itself.
            if (sectionsList != null && sectionsList.isNotEmpty() && sectionsList[0].episodes != null && sectionsList[0].episodes!!.isNotEmpty()) {
                val episodesList = sectionsList[0].episodes!!
                val nextIndex = episodeIndex + 1
                if (nextIndex < episodesList.size) {
                    val nextEp = episodesList[nextIndex]
                    // The current VideoModel is changed in place. epid and sid stay as they were,
                    // so loadPlayUrl takes the same route as before.
                    video?.cid = nextEp.cid
                    video?.bvid = nextEp.bvid
                    video?.aid = nextEp.aid
                    video?.title = nextEp.title
                    loadPlayUrl()
                    return
                }
            }

            // 其次取下一个分P
            val plist = pvList
            if (plist != null && plist.isNotEmpty()) {
                val nextPvIndex = episodeIndex + 1
                if (nextPvIndex < plist.size) {
                    // Only the cid changes for a part, then the fragment refreshes the part title.
                    video?.cid = plist[nextPvIndex].cid
                    loadPlayUrl()
                    fragmentRef.get()?.updatePvTitle()
                    return
                }
            }

            // 设置为只播放分集时退出播放器
            val exitAfterEpisode = !fromCompletion && playerSettings.continuationMode == ContinuationPlayEnum.PlayEpisode.order
            if (exitAfterEpisode) {
                exitIfNeeded()
                return
            }

            // 从待播队列取续播视频
            val pending = pendingPlaylist
            // Queued videos are used only while continuation is on. The whole video is replaced
            // and prepareSource runs again, so the source type is worked out afresh.
            if (pending != null && pending.isNotEmpty() && continuePlayback) {
                val next = pending[0]
                video = next
                prepareSource()
                fragmentRef.get()?.showRelatedPanel(false)
                // Drops the head: a queue of three leaves a two-item subList view, and a single
                // item leaves null.
                pendingPlaylist = if (pending.size > 1) pending.subList(1, pending.size) else null
                return
            }

            // 无待播视频时回退到播放列表
            val fallback = playlist
            // Always takes the first playlist entry and leaves the playlist unchanged.
            if (fallback != null && fallback.isNotEmpty() && continuePlayback) {
                video = fallback[0]
                prepareSource()
                fragmentRef.get()?.showRelatedPanel(false)
                return
            }
        } else if (sourceType == 1) {
            // epid is set as well, so loadPlayUrl stays on the PGC route for the new episode.
            val epList = episodes
            if (epList != null && epList.isNotEmpty()) {
                val nextIndex = episodeIndex + 1
                if (nextIndex < epList.size) {
                    val nextEp = epList[nextIndex]
                    video?.cid = nextEp.cid
                    video?.bvid = nextEp.bvid
                    video?.aid = nextEp.aid
                    video?.epid = nextEp.id
                    loadPlayUrl()
                    return
                }
            }
        }
        // Reached when no UGC source returned, and when no next PGC episode was loaded. It only
        // leaves the player when exitAfterPlay is set.
        exitIfNeeded()
    }

    /**
     * Acts only when exitAfterPlay is set. It sets the fragment's skipExitPrompt flag before
     * triggering the activity's back press, and does nothing if the fragment is gone.
     */
    fun exitIfNeeded() {
        if (exitAfterPlay) {
            val f = fragmentRef.get() ?: return
            f.skipExitPrompt = true
            f.activity?.onBackPressed()
        }
    }

    /**
     * Reads ids from the last path segment of redirect_url: a segment "ep12345" sets epid to
     * 12345, and "ss678" sets sid to 678. It writes into the presenter's current video, not into
     * the argument. A non-numeric remainder throws NumberFormatException, which is printed, and
     * those fields stay unchanged.
     */
    fun parseRedirect(v: VideoModel) {
        try {
            val url = URL(v.redirect_url)
            val path = url.path
            val parts = path.split("/")
            val last = parts.last()
            if (last.contains("ss")) {
                video?.sid = last.replace("ss", "").toLong()
            }
            if (last.contains("ep")) {
                video?.epid = last.replace("ep", "").toLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns "" when there are no streams. Once a stream matches at some step, an empty URL list
     * returns "" rather than trying the next step. Order: for Dolby quality, a Dolby Vision stream
     * and then an HVC1 stream (each also sets currentCodec); then the current codec, the preferred
     * codec, and the first stream.
     */
    fun pickVideoUrl(): String {
        val streams = videoStreams ?: return ""
        if (streams.isEmpty()) return ""

        // DOLBY 类型需要 HEVCDolbyVision 或 HVC1
        if (videoQuality == VideoQuality.Dolby) {
            val dvStream = streams.find { it.codecs.contains(VideoCodecEnum.HEVCDolbyVision.value) }
            if (dvStream != null) {
                if (dvStream.playableURLs().isEmpty()) return ""
                currentCodec = VideoCodecEnum.HEVCDolbyVision
                return dvStream.playableURLs()[0]
            }
            val hvcStream = streams.find { it.codecs.contains(VideoCodecEnum.HVC1.value) }
            if (hvcStream != null) {
                if (hvcStream.playableURLs().isEmpty()) return ""
                currentCodec = VideoCodecEnum.HVC1
                return hvcStream.playableURLs()[0]
            }
        }

        // 当前选择的编码
        val selected = streams.find { it.codecs.contains(currentCodec.value) }
        if (selected != null) {
            if (selected.playableURLs().isEmpty()) return ""
            return selected.playableURLs()[0]
        }

        // 偏好编码
        val preferred = streams.find { it.codecs.contains(preferredCodec.value) }
        if (preferred != null) {
            if (preferred.playableURLs().isEmpty()) return ""
            return preferred.playableURLs()[0]
        }

        // Last resort; currentCodec is left unchanged even if this stream uses another codec.
        if (streams[0].playableURLs().isEmpty()) return ""
        return streams[0].playableURLs()[0]
    }

    /**
     * Returns null when no track has a playable URL. Every step here skips tracks without URLs.
     * Under a Dolby Vision or HVC1 codec, Dolby Atmos comes first; then the chosen track; then the
     * highest id. For example, with ids 10, 20 and 30 and no match, 30 wins.
     */
    fun pickAudioUrl(): String? {
        val list = audioStreams
        if (list == null || list.isEmpty()) return null

        // 杜比视频编码时优先选用杜比全景声音轨
        val isDolbyContext = currentCodec == VideoCodecEnum.HEVCDolbyVision || currentCodec == VideoCodecEnum.HVC1
        if (isDolbyContext) {
            // Picking Atmos changes audioQuality and the fragment's selection but not
            // currentAudio.
            val dolbyAudio = list.find { it.id == AudioQuality.DolbyAtoms.code && it.playableURLs().isNotEmpty() }
            if (dolbyAudio != null) {
                fragmentRef.get()?.selectAudioQuality(AudioQuality.DolbyAtoms)
                audioQuality = AudioQuality.DolbyAtoms
                return dolbyAudio.playableURLs()[0]
            }
        }

        // 用户选择的音轨
        val selected = list.find { it.id == currentAudio.code && it.playableURLs().isNotEmpty() }
        if (selected != null) {
            fragmentRef.get()?.selectAudioQuality(currentAudio)
            return selected.playableURLs()[0]
        }

        // 最大音轨
        val best = list.filter { it.playableURLs().isNotEmpty() }.maxByOrNull { it.id } ?: return null
        // If the best id matches no AudioQuality, its URL is still returned, but the selection
        // fields and the fragment stay as they were.
        val bestQ = AudioQuality.values().find { it.code == best.id }
        if (bestQ != null) {
            currentAudio = bestQ
            audioQuality = bestQ
            fragmentRef.get()?.selectAudioQuality(currentAudio)
        }
        return best.playableURLs()[0]
    }

    /**
     * Sets sourceType, then issues the request for that type. It clears loaded subtitles and
     * finally fills whichever of aid or bvid is missing. A non-zero epid or sid forces type 1,
     * even when the redirect host looked like a live one.
     */
    fun prepareSource() {
        // 检测视频类型 (redirect_url 优先，其次 epid/sid)
        sourceType = 0
        val v = video
        if (v != null) {
            v.redirect_url?.takeIf { it.isNotEmpty() }?.let { url ->
                try {
                    val parsedUrl = URL(url)
                    val path = parsedUrl.path
                    val parts = path.split("/")
                    val pathEnd = parts.last()
                    sourceType = when {
                        // The path test comes before the host test, so a segment with "ss" or "ep"
                        // counts as PGC whatever the host.
                        pathEnd.contains("ss") || pathEnd.contains("ep") -> 1
                        parsedUrl.host.contains("live") -> 2
                        else -> 0
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (v.epid != 0L || v.sid != 0L) sourceType = 1
        }

        when (sourceType) {
            1 -> {
                // PGC: 必要时解析 redirect_url，再加载分集
                val current = video
                if (current != null) {
                    try {
                        // The redirect is parsed only when the video has no ids yet. A zero id is
                        // sent as null so the request carries only the known one. Any exception
                        // falls back to the same part request as UGC, with code 9.
                        if (current.epid == 0L && current.sid == 0L) parseRedirect(current)
                        val sid = if (current.sid == 0L) null else current.sid
                        val epid = if (current.epid == 0L) null else current.epid
                        networkManager.getVideoEpisodes(sid, epid, VideoPlayerResponseCallback(this, current, 2))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        video?.let { networkManager.getVideoPv(it.aid, it.bvid, PlayerCallback(this, 9)) }
                    }
                }
                // toString on a null title logs the text "null" rather than failing.
                EventTracker.logEvent("playPgc", video?.title.toString())
            }
            2 -> {
                video?.let { networkManager.getLiveUrl(it.aid, liveQuality.code, PlayerCallback(this, 1)) }
                EventTracker.logEvent("playLive", video?.title.toString())
            }
            else -> {
                // UGC: 加载 PV 信息
                video?.let { networkManager.getVideoPv(it.aid, it.bvid, PlayerCallback(this, 9)) }
                EventTracker.logEvent("playUgc", video?.title.toString())
            }
        }

        // Cleared for each new source so subtitles from the previous video are not kept.
        loadedSubtitles = null

        // 同步 BV/AV 号
        val bvid = video?.bvid
        // These fixes run after the requests above have been issued, so they only affect later
        // calls that read the ids.
        if (bvid != null && video?.aid == 0L && !TextUtils.isEmpty(bvid)) {
            video?.aid = AvBvConverter.bvToAv(bvid)
        }
        val aid = video?.aid
        if (aid != null && aid != 0L && TextUtils.isEmpty(video?.bvid)) {
            // The "av" prefix is added before conversion because the stored aid is a bare number.
            video?.bvid = AvBvConverter.avToBv("av" + aid)
        }
    }

    /**
     * With no subtitle list it returns and leaves loadedSubtitles untouched. An index out of range
     * or an empty URL clears them. Otherwise the chosen track is requested with callback code 7.
     */
    fun loadSubtitle() {
        val subs = subtitles ?: return
        if (subtitleIndex < 0 || subtitleIndex >= subs.size || TextUtils.isEmpty(subs[subtitleIndex].subtitle_url)) {
            loadedSubtitles = null
            return
        }
        networkManager.getSubtitle(subs[subtitleIndex].subtitle_url, PlayerCallback(this, 7))
    }
}
