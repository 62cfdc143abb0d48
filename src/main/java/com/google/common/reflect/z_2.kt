/*
 * One class implements many small media, preference, menu, loader and iterator interfaces, mostly
 * with fixed answers, no-ops or pass-throughs. Its companion holds unrelated static helpers. The
 * codec methods query the platform MediaCodecList. The three subtitle helpers switch on the same
 * eight MIME types and must be kept in sync, or createParser will throw for a type that
 * isSubtitleMimeType accepts. createHandle builds a SavedStateHandle from either a restored bundle
 * or a default bundle.
 */
package com.google.common.reflect

import android.content.Context
import android.content.res.Resources
import android.graphics.Path
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import androidx.datastore.preferences.protobuf.t0_2
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.x_2
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.R
import callback.ErrorCallback
import chunk.ChunkIterator
import codec.CodecList
import com.google.android.gms.internal.measurement.j4_2
import dvb.DvbParser
import extractor.DispatchingCallback
import extractor.ExtractorInput
import extractor.Mp4VttParser
import extractor.SeekIndex
import extractor.StreamSeeker
import extractor.UnseekableIndex
import factory.ObjectFactory
import filter.BitFilter
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.NoSuchElementException
import loader.DelegatingLoader
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import menu.MenuCallback
import menu.MenuModel
import pgs.PgsParser
import ssa.SsaParser
import state.StateHolder
import subrip.SubripParser
import text.SubtitleParser
import timing.TimeMapper
import ttml.TtmlParser
import tx3g.Tx3gParser

open class z_2 : t0_2,
    BitFilter, TimeMapper, StreamSeeker,
    Preference.SummaryProvider<Preference>,
    CodecList,
    ObjectFactory,
    ErrorCallback,
    LoaderFactory, MenuCallback, ChunkIterator {

    constructor() : this(13, 0)

    constructor(value: Int, flags: Int)

    constructor(owner: Any?)

    constructor(value: Int)

    /**
     * Always throws, because next() never returns true, so there is never a current chunk whose
     * times could be read.
     */
    override fun chunkStartTimeUs(): Long {
        throw NoSuchElementException()
    }

    /**
     * Each call returns a new StateHolder, so callers never share one.
     */
    override fun create(): Any? {
        return StateHolder();
    }

    override fun onCloseMenu(target: MenuModel?, enabled: Boolean) {
    }

    /**
     * Delegates to the platform list, so index must lie in 0 until getCodecCount().
     */
    override fun getCodecInfoAt(index: Int): MediaCodecInfo? {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun createSeekIndex(): SeekIndex {
        // Duration is unset
        return UnseekableIndex(-9223372036854775807L)
    }

    override fun read(input: ExtractorInput?): Long {
        return -1
    }

    /**
     * Identity mapping: 5_000_000 µs in gives 5_000_000 µs out, with no offset.
     */
    override fun adjustTime(timeUs: Long): Long {
        return timeUs
    }

    /**
     * No feature is ever reported as required, whatever name or capabilities are passed.
     */
    override fun isFeatureRequired(name: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun teardown() {
    }

    override fun chunkEndTimeUs(): Long {
        throw NoSuchElementException()
    }

    override fun onError(e: Throwable) {
    }

    override fun handle(index: Int, value: Any?) {

    }

    override fun next(): Boolean {
        return false
    }

    /**
     * Only the exact pair ("secure-playback", "video/avc") gives true, and capabilities is
     * ignored. ("secure-playback", "video/hevc") or a null name gives false.
     */
    override fun isFeatureSupported(
        name: String?,
        mimeType: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean {
        return "secure-playback" == name && "video/avc" == mimeType
    }

    override fun startSeek(timeUs: Long) {
    }

    override fun secureDecodersExplicit(): Boolean {
        return false
    }

    /**
     * The request is ignored: every call wraps this object in a new DispatchingCallback with fixed
     * arguments.
     */
    override fun build(request: LoaderRegistry): Loader {
        return DelegatingLoader(
            DispatchingCallback(
                this,
                0x0000000C
            ),
            0
        );
    }

    override fun onOpenSubMenu(target: MenuModel?): Boolean {
        return false
    }

    /**
     * These open members are pass-through defaults: the wrap methods return their argument
     * unchanged and the setters do nothing, so a subclass can override just the hooks it needs.
     */
    open fun isEditingEnabled(): Boolean {
        return false
    }

    open fun wrapInputFilters(filters: Array<android.text.InputFilter?>?): Array<out android.text.InputFilter?>? {
        return filters
    }

    open fun wrapKeyListener(listener: android.text.method.KeyListener?): android.text.method.KeyListener? {
        return listener
    }

    open fun wrapInputConnection(
        connection: android.view.inputmethod.InputConnection?,
        info: android.view.inputmethod.EditorInfo?
    ): android.view.inputmethod.InputConnection? {
        return connection
    }

    open fun setPasswordVisible(visible: Boolean) {
    }

    open fun wrapTransformationMethod(transformationMethod: android.text.method.TransformationMethod?): android.text.method.TransformationMethod? {
        return transformationMethod
    }

    open fun setEditingEnabled(enabled: Boolean) {
    }

    /**
     * The cast throws ClassCastException for any preference that is not a ListPreference. A null
     * or empty entry yields the localized "not set" string instead.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        val entry: CharSequence? = listPreference.entry
        return if (TextUtils.isEmpty(entry)) listPreference.context.getString(R.string.not_set) else entry
    }

    companion object {
        @JvmField
        var instance: z_2? = null

        /**
         * Builds a new Path with one straight segment; for example, (0, 0, 10, 5) moves to (0, 0)
         * and draws a line to (10, 5).
         */
        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        @JvmStatic
        fun isSubtitleMimeType(format: x_2): Boolean {
            // A null or unlisted MIME type falls to the else branch and returns false instead of
            // throwing.
            return when (format.z) {
                "text/x-ssa", "text/vtt", "application/x-mp4-vtt", "application/x-subrip",
                "application/x-quicktime-tx3g", "application/pgs", "application/dvbsubs",
                "application/ttml+xml" -> true
                else -> false
            }
        }

        @JvmStatic
        fun createParser(format: x_2): SubtitleParser {
            // A new parser is created on each call. Only the DVB, tx3g and SSA parsers receive the
            // format's initialization data.
            val mimeType = format.z
            if (mimeType != null) {
                val initializationData = format.E
                when (mimeType) {
                    "application/dvbsubs" -> return DvbParser(initializationData)
                    "application/pgs" -> return PgsParser(8)
                    "application/x-mp4-vtt" -> return Mp4VttParser(1)
                    "text/vtt" -> return j4_2(8)
                    "application/x-quicktime-tx3g" -> return Tx3gParser(initializationData)
                    "text/x-ssa" -> return SsaParser(initializationData)
                    "application/x-subrip" -> return SubripParser()
                    "application/ttml+xml" -> return TtmlParser()
                }
            }
            // This is reached both for a null MIME type, whose message then ends in "null", and
            // for any type not listed above.
            throw IllegalArgumentException("Unsupported MIME type: $mimeType")
        }

        @JvmStatic
        fun createHandle(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            // restoredState takes precedence: when it is non-null, defaultState is ignored
            // entirely.
            if (restoredState == null) {
                if (defaultState == null) {
                    return SavedStateHandle()
                }
                // The default entries are copied into a new map, so later changes to the bundle do
                // not reach the handle.
                val state = HashMap<String, Any?>()
                for (key in defaultState.keySet()) {
                    state[key] = defaultState.get(key)
                }
                return SavedStateHandle(state)
            }
            // Restored state stores keys and values as two parallel lists
            val keys = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values = restoredState.getParcelableArrayList<Parcelable>("values")
            // Throws IllegalStateException when either list is missing or the two lengths differ,
            // because keys and values are paired by index.
            check(keys != null && values != null && keys.size == values.size) {
                "Invalid bundle passed as restored state"
            }
            // LinkedHashMap keeps the saved order; if a key repeats, its later value overwrites
            // the earlier one.
            val state = LinkedHashMap<String, Any?>()
            for (i in 0 until keys.size) {
                state[keys[i] as String] = values[i]
            }
            return SavedStateHandle(state)
        }

        @JvmStatic
        fun createRoute(route: String?): String {
            // A null route yields an empty string rather than a bare prefix.
            return if (route != null) "android-app://androidx.navigation/$route" else ""
        }

        @JvmStatic
        fun subtitleBehavior(format: x_2): Int {
            val mimeType = format.z
            if (mimeType != null) {
                // Types are split into two groups: DVB, PGS, MP4 VTT and tx3g give 2, and WebVTT,
                // SSA, SubRip and TTML give 1.
                when (mimeType) {
                    "application/dvbsubs", "application/pgs", "application/x-mp4-vtt" -> return 2
                    "text/vtt" -> return 1
                    "application/x-quicktime-tx3g" -> return 2
                    "text/x-ssa", "application/x-subrip", "application/ttml+xml" -> return 1
                }
            }
            throw IllegalArgumentException("Unsupported MIME type: $mimeType")
        }

        @JvmStatic
        fun resourceName(context: Context, id: Int): String {
            // Values this small are not resource ids
            if (id <= 16777215) {
                // For example, 42 comes back as "42" without any resource lookup.
                return id.toString()
            }
            return try {
                // Any larger id that the resources do not know falls back to its decimal string
                // instead of propagating the exception.
                context.resources.getResourceName(id)
            } catch (e: Resources.NotFoundException) {
                id.toString()
            }
        }
    }

}
