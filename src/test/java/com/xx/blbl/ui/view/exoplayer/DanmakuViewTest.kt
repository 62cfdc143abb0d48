/*
 * Checks under Robolectric that DanmakuView picks the danmaku visible at a playback time using
 * settings from the "BLBL" preferences. Changed settings take effect only after loadSettings is
 * called again.
 */
package com.xx.blbl.ui.view.exoplayer

import android.app.Application
import android.content.Context
import com.xx.blbl.model.dm.DmModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DanmakuViewTest {

    /**
     * Builds a DmModel with a start time in milliseconds. Default mode 1 is a scrolling item, and
     * mode 5 is the top item.
     */
    private fun dm(progress: Int, content: String, mode: Int = 1) = DmModel().also {
        it.progress = progress
        it.content = content
        it.mode = mode
    }

    @Test
    fun showsDanmakuAtTheirTimesFollowingTheSettings() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("BLBL", Context.MODE_PRIVATE)
        // commit writes synchronously, so the view built next reads these values at construction.
        prefs.edit().putInt("dmSwitch", 1).putInt("dmSpeed", 4).putBoolean("dmAllowTop", false).commit()
        val view = DanmakuView(context)
        // Items are added out of time order, so the view must not rely on sorted input.
        view.addItems(listOf(dm(20000, "later"), dm(1000, "first"), dm(1000, "top", 5)))

        // Speed 4 keeps a scrolling item on screen for 10 s; top items are not allowed.
        assertEquals(emptyList<String>(), view.shownAt(500))
        assertEquals(listOf("first"), view.shownAt(1500))
        // "first" ran 1000–11000, so only "later" (started 20000) remains.
        assertEquals(listOf("later"), view.shownAt(21000))

        // The clock follows seek and pause.
        view.seekTo(1500)
        assertEquals(1500L, view.position)

        prefs.edit().putBoolean("dmAllowTop", true).commit()
        view.loadSettings()
        // Both items start at 1000 and come back in the order they were added.
        assertEquals(listOf("first", "top"), view.shownAt(1500))

        // Switched off, nothing is shown.
        prefs.edit().putInt("dmSwitch", 0).commit()
        view.loadSettings()
        assertEquals(emptyList<String>(), view.shownAt(1500))
    }
}
