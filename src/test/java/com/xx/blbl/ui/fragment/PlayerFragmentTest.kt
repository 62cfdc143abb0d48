/*
 * Runs PlayerFragment inside a Robolectric activity against the server that Host.startServer
 * brings up once for the whole class. The tests cover parts, series episodes, interactive
 * branches, live rooms and their chat, danmaku and subtitles, the setting menu, history heartbeats
 * and back handling. Each test attaches the fragment to a new AppCompatActivity, then polls with
 * waitFor, because network answers come from other threads and main-looper tasks run only when
 * idle advances the looper. The clip being played is read from the URI of the player's current
 * media item, whose query values (cid, quality, qn) the assertions match. Koin is stopped after
 * every test, and the tests that need a session call signIn first through the NetworkManager held
 * by GlobalContext.
 */
package com.xx.blbl.ui.fragment

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.Player
import com.bl.blxx.R
import com.talbelia.ui.fragment.EpisodeClickListener
import com.talbelia.ui.fragment.PlayerSettingListener
import com.talbelia.ui.fragment.VideoPlayerListener
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.host.Host
import com.xx.blbl.model.user.ScanQrModel
import com.xx.blbl.model.user.SignInResultModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.HistoryListResponse
import state.UserState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/** The player against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PlayerFragmentTest {
    companion object {
        /**
         * Base URL returned by Host.startServer; signIn appends its stub paths to it. It is set in
         * startServer before any test runs.
         */
        private lateinit var base: String

        /**
         * Runs once for the class, so all tests share one server; anything the server keeps, such
         * as the history written by the heartbeat test, is visible to later tests.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            base = Host.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = Host.stopServer()
    }

    /**
     * Runs after each test. The tests fetch NetworkManager and UserState from GlobalContext, so
     * stopping Koin here means each test resolves its own instances.
     */
    @After
    fun tearDown() = Host.stopKoin()

    /** Signs in through the QR flow, the stand-in playing the phone. */
    private fun signIn() {
        val networkManager = GlobalContext.get().get<NetworkManager>()
        // Stays null until the QR info answer arrives on another thread. onFailure does nothing,
        // so a failed request leaves it null and the wait below fails its assertion after about 20
        // s.
        var key: String? = null
        networkManager.getQRLoginInfo(object : NetResultCallback<BaseResponse<ScanQrModel>> {
            override fun onResponse(response: BaseResponse<ScanQrModel>) { key = response.data?.qrcode_key }
            override fun onFailure(throwable: Throwable) {}
        })
        waitFor("QR key") { key != null }
        // The confirm request must come after the key is known and before checkSignInResult, so
        // that the single check below sees a confirmed key. readText blocks until the server
        // answers.
        URL(base + "stub/confirm?key=" + key).readText()
        var signedIn = false
        // key!! cannot throw here, because waitFor has already asserted key != null.
        networkManager.checkSignInResult(key!!, object : NetResultCallback<BaseResponse<SignInResultModel>> {
            // Only response code 0 counts as signed in. Any other code, or a failure, leaves
            // signedIn false, and the wait ends in an assertion.
            override fun onResponse(response: BaseResponse<SignInResultModel>) { signedIn = response.code == 0 }
            override fun onFailure(throwable: Throwable) {}
        })
        waitFor("signed in") { signedIn }
    }

    /**
     * Alternates 10 ms of looper time with 10 ms of real sleep until ms of wall time have passed.
     * Background callbacks get time to post their work, and the main looper then runs that work.
     * For example, idle(600) gives at most about 60 such rounds.
     */
    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // idleFor runs the main-looper tasks that are due within the next 10 ms of the
            // looper's clock, including delayed ones such as player updates.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /**
     * Polls for up to 20 s, idling 20 ms between checks, and then asserts the condition once more.
     * A condition that never holds therefore fails with the message what instead of hanging the
     * test.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) idle(20)
        assertTrue(what, condition())
    }

    /**
     * commitNow runs the fragment's creation at once, so its views and presenter exist when this
     * returns. The player itself may still be loading, which is why callers read it through ?. and
     * waitFor.
     */
    private fun open(video: VideoModel): PlayerFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PlayerFragment()
        // The video goes in as a Serializable under the key "model". The history-resume test
        // builds its bundle by hand so that it can add "progress" as well.
        fragment.arguments = Bundle().apply { putSerializable("model", video) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "videoPlayer").commitNow()
        return fragment
    }

    /**
     * Returns null while there is no player, no media item or no URI. Tests match substrings of
     * the URI to tell which part, episode or stream is loaded.
     */
    private fun playing(fragment: PlayerFragment): String? =
        fragment.player?.currentMediaItem?.localConfiguration?.uri?.toString()

    @Test
    fun playsAVideoAndSwitchesParts() {
        // For aid 100001 the first part's clip has cid=1000011, which is the aid times ten plus
        // one, the same rule the related-video test computes.
        val fragment = open(VideoModel().also { it.aid = 100001; it.title = "Morning jazz on the balcony" })
        waitFor("the part's clip is playing") { playing(fragment)?.contains("cid=1000011") == true }
        val player = fragment.player!!
        waitFor("ready") { player.playbackState == Player.STATE_READY }
        assertNull(player.playerError)
        // The position is sampled after READY and must grow over 600 ms of looper time, which
        // shows that playback runs and does not just reach READY.
        val before = player.currentPosition
        idle(600)
        assertTrue("position advances", player.currentPosition > before)
        // The controller shows the video's title.
        waitFor("title") { fragment.playerView!!.controlView.findViewById<TextView>(R.id.text_title)!!.text.toString() == "Part 1 ｜ Morning jazz on the balcony" }

        // The watching count (from the stand-in) shows in the subtitle line.
        waitFor("watching count") { fragment.playerView!!.controlView.findViewById<TextView>(R.id.text_sub_title)!!.text.contains("watching") }

        // The second part is chosen as the episodes dialog would.
        EpisodeClickListener(fragment, fragment.presenter.pvList, 1).onClick(null, 1)
        // Index 1 given to the listener selects the second part, whose cid ends in 2.
        waitFor("second part plays") { playing(fragment)?.contains("cid=1000012") == true }
    }

    @Test
    fun showsDanmakuAndSubtitles() {
        val fragment = open(VideoModel().also { it.aid = 100001 })
        val view = fragment.playerView!!
        // shownAt(1000) lists the danmaku texts shown at the 1000 ms mark, so an empty list means
        // the comments have not loaded yet.
        waitFor("danmaku loaded") { view.danmakuView.shownAt(1000).isNotEmpty() }
        assertEquals(listOf("Hello from jazz"), view.danmakuView.shownAt(1000))

        // The subtitle list comes with the player info (two tracks and "off"); choosing the first
        // track shows its lines.
        waitFor("subtitles offered") { fragment.presenter.subtitles?.size == 3 }
        // The argument is an index into presenter.subtitles, which holds two tracks followed by
        // "off".
        PlayerSettingListener(fragment).onSubtitleChange(0)
        waitFor("line shown") { fragment.subtitleText?.text?.startsWith("Line 1") == true }
        // "Off" is the last entry: no line any more.
        PlayerSettingListener(fragment).onSubtitleChange(2)
        waitFor("line gone") { fragment.subtitleText?.text.isNullOrEmpty() }

        // The danmaku switch button turns them off.
        view.controlView.findViewById<android.view.View>(R.id.button_dm_switch)!!.performClick()
        // No wait precedes this check, so the switch must clear the danmaku within the click
        // itself.
        assertEquals(emptyList<String>(), view.danmakuView.shownAt(1000))
    }

    @Test
    fun interactiveVideoOffersItsChoices() {
        val fragment = open(VideoModel().also { it.aid = 100006 })
        // The interaction view is expected to turn VISIBLE once the branch choices have loaded.
        // Its first child is read as a row of choice views.
        waitFor("choices shown") { fragment.interactionView?.visibility == android.view.View.VISIBLE }
        val row = fragment.interactionView!!.getChildAt(0) as android.view.ViewGroup
        assertTrue(row.childCount > 0)
        row.getChildAt(0).performClick()
        // Clicking the first choice must load its branch, recognised by cid=1000062 in the new
        // clip's URI.
        waitFor("chosen branch plays") { playing(fragment)?.contains("cid=1000062") == true }
    }

    @Test
    fun playsALiveRoomWithItsChat() {
        val fragment = open(VideoModel().also {
            it.aid = 9001
            it.title = "Late night strategy"
            // With a redirect URL on the model, the test expects a live stream ("live.mp4") rather
            // than a video part.
            it.redirect_url = "https://live.example.com/9001"
        })
        waitFor("live stream") { playing(fragment)?.contains("live.mp4") == true }
        // The chat socket is held by the presenter; the check below pushes messages only after it
        // exists.
        waitFor("chat socket") { fragment.presenter.webSocket != null }
        val view = fragment.playerView!!
        // The stand-in pushes a message to the room's sockets until one is connected.
        waitFor("chat danmaku") {
            URL(base + "stub/chat?room_id=9001&text=hello%20room").readText()
            idle(200)
            // dmPosition is used instead of a fixed time because live chat is shown at the view's
            // current position. Each poll sends the message again and idles 200 ms before looking.
            view.danmakuView.shownAt(view.dmPosition).contains("hello room")
        }
        // Leaving the player closes the chat socket.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        // commitNow runs the removal and the fragment's teardown at once, so the presenter's
        // socket must already be null when this runs.
        assertNull(fragment.presenter.webSocket)
    }

    @Test
    fun liveQualityChoiceReloadsTheRoomsStream() {
        val fragment = open(VideoModel().also {
            it.aid = 9001
            it.redirect_url = "https://live.example.com/9001"
        })
        // The first stream requested carries quality=4 in its URI.
        waitFor("original quality") { playing(fragment)?.contains("quality=4") == true }
        // The first entry of the live quality list: fluent.
        VideoPlayerListener(fragment).onLiveQualityChange(0)
        // Entry 0 of the live quality list must reload the room's stream with quality=2 in its
        // URI.
        waitFor("fluent stream") { playing(fragment)?.contains("quality=2") == true }
    }

    @Test
    fun settingsMenuChangesQualityAudioSpeedAndAspect() {
        signIn()
        val fragment = open(VideoModel().also { it.aid = 100002 })
        waitFor("ready") { fragment.player?.playbackState == Player.STATE_READY }
        val view = fragment.playerView!!
        // click drives the setting list's listener at an adapter position, and titles reads the
        // rows shown at that moment, which change as submenus open.
        val click = { position: Int -> view.settingAdapter.listener!!.onClick(null, position) }
        val titles = { view.settingAdapter.items.map { it.title } }

        view.showHideSettingView(true)
        // Only the first five main rows are fixed here; the menu may hold more.
        assertEquals(listOf("Quality", "Audio", "Video codec", "Speed", "Aspect"), titles().take(5))
        click(0)
        // The submenu repeats its heading at position 0, so the qualities start at position 1.
        // Position 2 is therefore 720P.
        assertEquals(listOf("Quality", "1080P", "720P"), titles())
        // Picks 720P, which is expected to request the play URL again with quality 64.
        click(2)
        // The play URL is asked again for 720P (the stand-in lists the streams up to the asked
        // quality, the player takes the first of the chosen codec).
        waitFor("720P play info") { fragment.presenter.playInfo?.quality == 64 && playing(fragment)?.contains("qn=64") == true }

        view.showHideSettingView(true)
        // Position 1 of the main rows opens Audio. In its list, position 2 is the second bitrate,
        // 132Kbps.
        click(1)
        assertEquals(listOf("Audio", "192Kbps", "132Kbps", "64Kbps"), titles())
        click(2)
        // pickAudioUrl must then return the stream with id=30232, which shows that the choice
        // changed the audio track the presenter selects.
        waitFor("audio switched") { fragment.presenter.pickAudioUrl()?.contains("id=30232") == true }

        view.showHideSettingView(true)
        click(3)
        // Position 3 of the main rows opens Speed, and the speed must reach the player's playback
        // parameters without waiting.
        click(6) // 1.5x
        assertEquals(1.5f, fragment.player!!.playbackParameters.speed)

        // showHideSettingView is not called again, so the test relies on the menu returning to its
        // main rows after the speed pick. Position 4 is then Aspect.
        click(4)
        click(3) // zoom
        assertEquals(androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM, view.resizeMode)
    }


    @Test
    fun continuesWithTheNextPartAtTheEnd() {
        // After-play setting "next episode or part".
        GlobalContext.get().get<UserState>().continuationMode = 3
        val fragment = open(VideoModel().also { it.aid = 100008 })
        waitFor("first part") { playing(fragment)?.contains("cid=1000081") == true }
        // Nothing seeks, so the second part must start once the first plays to its end within
        // waitFor's 20 s limit.
        waitFor("second part after the first ends") { playing(fragment)?.contains("cid=1000082") == true }
    }


    @Test
    fun heartbeatPutsTheVideoInTheHistoryAndBackLeaves() {
        signIn()
        val fragment = open(VideoModel().also { it.aid = 100003 })
        // The test waits for isPlaying rather than READY, and then idles 500 ms, so that there is
        // real playback progress for the heartbeat to report.
        waitFor("ready") { fragment.player?.isPlaying == true }
        idle(500)
        // Pausing sends a heartbeat; the stand-in keeps the position in the history.
        fragment.player!!.pause()
        val networkManager = GlobalContext.get().get<NetworkManager>()
        var history: List<Long>? = null
        // getHistory is sent again on every poll, because an early answer may predate the stored
        // heartbeat. Each answer replaces history, and an entry with no history oid maps to 0.
        waitFor("history has the video") {
            networkManager.getHistory(0L, 20, object : NetResultCallback<BaseResponse<HistoryListResponse>> {
                override fun onResponse(response: BaseResponse<HistoryListResponse>) {
                    history = response.data?.list?.map { it.history?.oid ?: 0L }
                }
                override fun onFailure(throwable: Throwable) {}
            })
            // The 300 ms idle gives the request started above time to answer before history is
            // checked.
            idle(300)
            history?.contains(100003L) == true
        }

        // BACK: the controller hides first, then a press asks for a second one, which leaves.
        fragment.playerView!!.showController()
        assertTrue(fragment.handleBackPressed())
        assertTrue(fragment.handleBackPressed())
        // The third press returns false, which leaves the back press to the activity.
        assertEquals(false, fragment.handleBackPressed())
    }


    @Test
    fun playsASeriesEpisodeAndTheNextOne() {
        // A series episode is opened by sid and epid instead of aid.
        val fragment = open(VideoModel().also { it.sid = 40001; it.epid = 30001 })
        waitFor("episode 1 plays") { playing(fragment)?.contains("cid=2000011") == true }
        // The presenter must list three episodes for this series; a null list counts as 0.
        assertEquals(3, fragment.presenter.episodes?.size ?: 0)
        waitFor("episode title") {
            fragment.playerView!!.controlView.findViewById<TextView>(R.id.text_title)!!.text.toString() == "Starlight Academy, episode 1 ｜ Starlight Academy"
        }
        // With "exit the player after playing" on, a next episode keeps the player open.
        fragment.presenter.exitAfterPlay = true
        VideoPlayerListener(fragment).onNext()
        waitFor("episode 2 plays") { playing(fragment)?.contains("cid=2000021") == true }
        // onNext moves to episode 2 while exitAfterPlay is on, and the activity must not be
        // finishing afterwards.
        assertFalse(fragment.requireActivity().isFinishing)
    }


    @Test
    fun relatedPanelPlaysARelatedVideo() {
        val fragment = open(VideoModel().also { it.aid = 100003 })
        // The playlist is filled from the related videos; the panel is opened only after it is
        // non-empty.
        waitFor("related videos") { fragment.presenter.playlist?.isNotEmpty() == true }
        // Button index 3 makes the related panel VISIBLE.
        VideoPlayerListener(fragment).onButtonClick(3)
        assertEquals(android.view.View.VISIBLE, fragment.relatedView?.visibility)
        val related = fragment.presenter.playlist!![0]
        fragment.relatedAdapter!!.listener.onClick(null, 0)
        assertEquals(android.view.View.GONE, fragment.relatedView?.visibility)
        // The related video's first part is expected at cid = aid * 10 + 1; for example, aid
        // 100003 gives cid=1000031.
        waitFor("related video plays") { playing(fragment)?.contains("cid=" + (related.aid * 10 + 1)) == true }
    }


    @Test
    fun resumesFromTheHistoryPositionWithATipAndShowsTheDebugOverlay() {
        // showDebug is written with commit, which stores it at once, before the fragment exists,
        // so the overlay is on from its first start.
        RuntimeEnvironment.getApplication().getSharedPreferences("BLBL", 0).edit().putBoolean("showDebug", true).commit()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PlayerFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("model", VideoModel().also { it.aid = 100004 })
            // A progress of 1500 ms in the arguments makes the fragment resume there and show the
            // history tip.
            putLong("progress", 1500L)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "videoPlayer").commitNow()
        // The tip is checked right after commitNow, before any wait, so the fragment raises it
        // during creation.
        assertEquals(activity.getString(R.string.tip_play_from_history), ShadowToast.getTextOfLatestToast())
        waitFor("ready") { fragment.player?.playbackState == Player.STATE_READY }
        // The check uses >= because playback may already have moved past 1500 ms when the position
        // is read.
        assertTrue("resumed at the history position", fragment.player!!.currentPosition >= 1500L)
        assertEquals(android.view.View.VISIBLE, fragment.view!!.findViewById<android.view.View>(R.id.view_debug)!!.visibility)
        // The debug text must name the host of the stream URL, which here is the test server's
        // address.
        waitFor("debug text with the stream host") { fragment.debugText?.text?.contains("127.0.0.1") == true }
    }

}
