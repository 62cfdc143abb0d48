package state

import android.content.Context
import app.mediasource.DiskCacheManager
import java.io.File
import java.io.Serializable

/**
 * The signed-in user, the settings read at start and the disk cache of lists and searches. One
 * Koin single; the profile and settings are loaded from, and written by their callers to, the
 * preferences file "BLBL".
 */
class UserState(context: Context) {
    private val prefs = context.getSharedPreferences("BLBL", 0)

    // Session
    var deviceId: String = ""
    var deviceName: String = ""
    @JvmField var mid: Long = prefs.getLong("user_mid", 0L)
    @JvmField var isLoggedIn: Boolean = mid != 0L
    @JvmField var nickname: String? = prefs.getString("nickname", "")
    @JvmField var avatarUrl: String? = prefs.getString("avatar", "")
    @JvmField var level: Int = prefs.getInt("user_level", 0)
    @JvmField var vipLabel: String? = prefs.getString("user_vip", "")
    @JvmField var isVip: Boolean = false
    @JvmField var money: Float = prefs.getFloat("coinMoney", 0f)
    @JvmField var defaultFavoriteId: Long = prefs.getLong("defaultFavoriteId", 0L)

    // Settings
    var imageQualityLevel: Int = prefs.getInt("imageQualityLevel", 1)
    var simpleMode: Boolean = prefs.getBoolean("simpleKeyPress", false)
    @JvmField var continuationMode: Int = prefs.getInt("continuationPlayType", 0)
    @JvmField var showVideoDetail: Boolean = prefs.getBoolean("showVideoDetail", false)
    var screenWidth: Int = context.resources.displayMetrics.widthPixels
    var screenHeight: Int = context.resources.displayMetrics.heightPixels

    // Whether the user may play 1080P (the player's start quality): signed-in users may.
    val canPlay1080: Boolean get() = isLoggedIn

    // Cache: lists shown before the network answers, recent searches
    val settings = DiskCacheManager(File(context.cacheDir, "BLBL"))

    fun putData(key: String, data: Serializable?) = settings.put(key, data)

    fun getSearchHistory(): List<String> {
        @Suppress("UNCHECKED_CAST")
        return (settings.get<Any>("recentSearch") as? List<String>) ?: emptyList()
    }

    /** Signs the user out: the in-memory profile and the stored one are dropped. */
    fun clear() {
        isLoggedIn = false
        mid = 0L
        nickname = ""
        avatarUrl = ""
        level = 0
        vipLabel = ""
        isVip = false
        money = 0f
        defaultFavoriteId = 0L
        prefs.edit().remove("user_mid").remove("nickname").remove("avatar").remove("user_level")
            .remove("user_vip").remove("coinMoney").remove("defaultFavoriteId").apply()
    }
}
