/*
 * Every load reads the quality level from a UserState that is resolved lazily once and shared
 * under four field names. Cover loads go through load, which scales the decoded size by that
 * level, and avatar loads are cropped round. Urls pass through buildImageUrl, and a null or empty
 * url gives a default image instead of a network request.
 */
package com.xx.blbl.util

import android.widget.ImageView
import com.bl.blxx.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions
import org.koin.core.component.KoinComponent
import state.UserState

/**
 * Loads covers and avatars with Glide. The image quality setting (0 low, 1 medium, 2 high)
 * scales the decoded size.
 */
object ImageLoader : KoinComponent {
    @JvmField
    val options: Lazy<UserState> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Runs once, on the first read of any of the four fields; the result is cast to UserState.
        GlideUtilInjectDefault1(this, null, null).invoke() as UserState
    }
    // Callers read the same lazy under these names.
    @JvmField val config = options
    @JvmField val dependency = options
    @JvmField val DEFAULT_OPTIONS = options

    /** Protocol-relative urls ("//host/x.jpg") get https. */
    @JvmStatic
    fun buildImageUrl(url: String, fullSize: Boolean): GlideUrl {
        val fixed = if (url.startsWith("//")) "https:$url" else url
        return GlideUrl(fixed)
    }

    /**
     * Read on every load, so a quality change applies to the next request: level 0 halves the
     * decoded size, 1 takes three quarters, and any other value gives full size.
     */
    private fun sizeMultiplier(): Float = when (options.value.imageQualityLevel) {
        0 -> 0.5f
        1 -> 0.75f
        else -> 1f
    }

    @JvmStatic
    fun load(url: String?, imageView: ImageView) {
        if (url.isNullOrEmpty()) {
            // Set directly, without a Glide request.
            imageView.setImageResource(R.mipmap.default_video)
            return
        }
        Glide.with(imageView).load(buildImageUrl(url, false))
            .apply(RequestOptions().sizeMultiplier(sizeMultiplier()).placeholder(R.mipmap.default_video))
            .into(imageView)
    }

    @JvmStatic
    fun loadImage(url: String?, imageView: ImageView) = load(url, imageView)

    @JvmStatic
    fun loadCover(url: String?, imageView: ImageView) = load(url, imageView)

    /** Round unless circle is false. */
    @JvmStatic
    @JvmOverloads
    fun loadAvatar(url: String?, imageView: ImageView, circle: Boolean = true) {
        if (url.isNullOrEmpty()) {
            loadDefaultAvatar(imageView)
            return
        }
        var request = RequestOptions().placeholder(R.mipmap.default_avatar)
        if (circle) request = request.circleCrop()
        Glide.with(imageView).load(buildImageUrl(url, false)).apply(request).into(imageView)
    }

    @JvmStatic
    fun loadDefaultAvatar(imageView: ImageView) {
        // Always circle-cropped, even when loadAvatar was called with circle false and an empty
        // url.
        Glide.with(imageView).load(R.mipmap.default_avatar).apply(RequestOptions().circleCrop()).into(imageView)
    }

    @JvmStatic
    fun showDefaultAvatar(imageView: ImageView) = loadDefaultAvatar(imageView)
}
