/*
 * Plays a multi-part video in PlayerFragment inside MainActivity and checks how the player dialogs
 * affect playback. The agreement is saved as accepted before the activity starts, so no agreement
 * dialog covers the player. waitFor settles Host in a loop for up to 20 seconds until a condition
 * holds, then asserts it. playing reads the URI of the current media item. The test opens the
 * episodes, action and uploader dialogs through VideoPlayerListener button indices 0, 2 and 1 and
 * checks playWhenReady around them. It ends by pressing BACK until the fragment is gone.
 */
package com.xx.blbl.ui.fragment

import android.os.Bundle
import com.talbelia.ui.fragment.VideoPlayerListener
import com.xx.blbl.host.Host
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.ui.MainActivity
import com.xx.blbl.ui.adapter.EpisodeListAdapter
import com.xx.blbl.ui.dialog.ActionDialog
import com.xx.blbl.ui.dialog.UploaderDialog
import com.xx.blbl.ui.dialog.EpisodeDialog
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The player inside the app's activity: episodes dialog, action dialog, leaving with BACK. */
@RunWith(RobolectricTestRunner::class)
class PlayerDialogsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            Host.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = Host.stopServer()
    }

    @After
    fun tearDown() = Host.stopKoin()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        // The condition is checked once more after the loop, so the assertion reports the final
        // state with the given message.
        while (!condition() && System.currentTimeMillis() < deadline) Host.settle()
        assertTrue(what, condition())
    }

    private fun playing(fragment: PlayerFragment): String? =
        fragment.player?.currentMediaItem?.localConfiguration?.uri?.toString()

    @Test
    fun episodesAndActionDialogsPauseAndResumeAndBackLeaves() {
        // commit writes synchronously, unlike apply, so the flag is stored before the activity is
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences("BLBL", 0).edit().putBoolean("userAgree", true).commit()
        Host.remoteMode()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        val fragment = PlayerFragment()
        // For aid 100008, the parts' media URLs carry cid=1000081 and cid=1000082, as the waits
        // below check.
        fragment.arguments = Bundle().apply { putSerializable("model", VideoModel().also { it.aid = 100008; it.title = "Parts" }) }
        activity.pushFragment(fragment, "videoPlayer")
        waitFor("first part plays") { playing(fragment)?.contains("cid=1000081") == true && fragment.player?.isPlaying == true }

        // Episodes button: the parts dialog, playback paused; choosing part 2 plays it.
        VideoPlayerListener(fragment).onButtonClick(0)
        val episodes = ShadowDialog.getLatestDialog() as EpisodeDialog
        assertTrue(episodes.isShowing)
        // Opening the episodes dialog must turn playWhenReady off.
        assertFalse(fragment.player!!.playWhenReady)
        (episodes.secondaryView as EpisodeListAdapter).clickListener.onClick(null, 1)
        waitFor("part 2 plays") { playing(fragment)?.contains("cid=1000082") == true && fragment.player?.isPlaying == true }
        assertFalse(episodes.isShowing)

        // Action button: like/coin/favourite dialog; playback pauses and resumes when it closes.
        VideoPlayerListener(fragment).onButtonClick(2)
        val actions = ShadowDialog.getLatestDialog() as ActionDialog
        assertTrue(actions.isShowing)
        assertFalse(fragment.player!!.playWhenReady)
        actions.dismiss()
        Host.settle()
        assertTrue(fragment.player!!.playWhenReady)

        // Uploader button: the uploader's dialog with the follow state; playback resumes after it.
        waitFor("owner known") { fragment.presenter.video?.owner != null }
        VideoPlayerListener(fragment).onButtonClick(1)
        val owner = ShadowDialog.getLatestDialog() as UploaderDialog
        assertTrue(owner.isShowing)
        assertEquals(fragment.presenter.video!!.owner!!.name, owner.textName.text.toString())
        owner.dismiss()
        Host.settle()
        assertTrue(fragment.player!!.playWhenReady)

        // BACK: hides the controller, then asks for a second press, which leaves the player.
        fragment.playerView!!.showController()
        // With the controller showing, the first press hides it and the second only asks for
        // confirmation, so the fragment is still there; the third press leaves.
        activity.onBackPressed()
        activity.onBackPressed()
        Host.settle()
        assertEquals(fragment, activity.supportFragmentManager.findFragmentByTag("videoPlayer"))
        activity.onBackPressed()
        Host.settle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("videoPlayer"))
    }
}
