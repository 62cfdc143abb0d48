/*
 * Wraps a Dm.VideoMask.Builder so that cid, plat, fps, time and maskUrl can be set through
 * properties inside a builder scope, with each access delegating to that single builder. None of
 * the five fields has a presence check. After a clear, the getter returns the type default (0, 0L
 * or an empty string), exactly as if the field had never been set. _create opens the scope and
 * _build returns the message.
 */
package com.xx.blbl.model.proto

public object VideoMaskKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.VideoMask.Builder
  ) {
    public companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.VideoMask.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): Dm.VideoMask = _builder.build()

    /**
     * <pre>
     *cid
     * </pre>
     */
    public var cid: kotlin.Long
      /**
       * cid and time take Long, while plat and fps take Int. Kotlin does not widen implicitly, so
       * an Int variable assigned to cid or time needs toLong(), and a Long assigned to fps needs
       * toInt(), which drops the upper 32 bits.
       */
      @JvmName("getCid")
      get() = _builder.getCid()
      @JvmName("setCid")
      set(value) {
        _builder.setCid(value)
      }
    /**
     * <pre>
     *cid
     * </pre>
     */
    public fun clearCid() {
      _builder.clearCid()
    }

    /**
     * <pre>
     *plat
     * </pre>
     */
    public var plat: kotlin.Int
      @JvmName("getPlat")
      get() = _builder.getPlat()
      @JvmName("setPlat")
      set(value) {
        _builder.setPlat(value)
      }
    /**
     * <pre>
     *plat
     * </pre>
     */
    public fun clearPlat() {
      _builder.clearPlat()
    }

    /**
     * <pre>
     *fps
     * </pre>
     */
    public var fps: kotlin.Int
      @JvmName("getFps")
      get() = _builder.getFps()
      @JvmName("setFps")
      set(value) {
        _builder.setFps(value)
      }
    /**
     * <pre>
     *fps
     * </pre>
     */
    public fun clearFps() {
      _builder.clearFps()
    }

    /**
     * <pre>
     *time
     * </pre>
     */
    public var time: kotlin.Long
      @JvmName("getTime")
      get() = _builder.getTime()
      @JvmName("setTime")
      set(value) {
        _builder.setTime(value)
      }
    /**
     * <pre>
     *time
     * </pre>
     */
    public fun clearTime() {
      _builder.clearTime()
    }

    /**
     * <pre>
     *mask_url
     * </pre>
     */
    public var maskUrl: kotlin.String
      /**
       * maskUrl is stored exactly as given; no format check happens here.
       */
      @JvmName("getMaskUrl")
      get() = _builder.getMaskUrl()
      @JvmName("setMaskUrl")
      set(value) {
        _builder.setMaskUrl(value)
      }
    /**
     * <pre>
     *mask_url
     * </pre>
     */
    public fun clearMaskUrl() {
      _builder.clearMaskUrl()
    }
  }
}
