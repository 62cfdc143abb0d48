/*
 * Checks under Robolectric that double taps on a laid-out YouTubeOverlay seek its ExoPlayer 10 s
 * forward on the right and 10 s back on the left, that seekView.seconds adds up taps on one side
 * and restarts at 10 on the other, and that a middle tap does nothing.
 */
package com.xx.blbl.ui.view.youtubeTapView

import android.app.Application
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import com.xx.blbl.ui.view.youtubeTapView.youtube.YouTubeOverlay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YouTubeOverlayTest {

    @Test
    fun doubleTapOnASideSeeksByTheSetSeconds() {
        val context = RuntimeEnvironment.getApplication()
        val player = ExoPlayer.Builder(context).build()
        val overlay = YouTubeOverlay(context)
        overlay.player = player
        // Measure and lay out before tapping, so the overlay has a size to judge the tap positions
        // 900, 100 and 500 against.
        overlay.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        overlay.layout(0, 0, 1000, 500)
        // From 30 s the position goes to 40 s, then 50 s, then back to 40 s.
        player.seekTo(30_000L)

        assertTrue(overlay.onDoubleTapProgress(900f, 250f))
        assertEquals(40_000L, player.currentPosition)
        assertEquals(10, overlay.seekView.seconds)
        assertTrue(overlay.onDoubleTapProgress(900f, 250f))
        assertEquals(50_000L, player.currentPosition)
        assertEquals(20, overlay.seekView.seconds)

        assertTrue(overlay.onDoubleTapProgress(100f, 250f))
        assertEquals(40_000L, player.currentPosition)
        assertEquals(10, overlay.seekView.seconds)

        // The middle of the screen does not seek.
        assertFalse(overlay.onDoubleTapProgress(500f, 250f))
        assertEquals(40_000L, player.currentPosition)
        player.release()
    }
}
