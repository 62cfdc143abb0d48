package app.font

import android.app.Activity
import com.xx.blbl.AppController

/**
 * The theme chosen in settings for [activity]: 0 follows the clock, 1 dark, 2 light, 3 pink,
 * 4 blue, 5 purple, 6 red. Read from the preference "theme", 1 when it was never stored.
 */
class ThemeSettings(@JvmField val activity: Activity) {
    var themeIndex: Int = AppController.getContext().getSharedPreferences("BLBL", 0).getInt("theme", 1)
}
