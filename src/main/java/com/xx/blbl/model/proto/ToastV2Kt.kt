/*
 * Wraps a Dm.ToastV2.Builder so that the toast's text, duration and nested ToastButtonV2 can be
 * filled in through properties, each of which delegates to that single builder. Unlike the Toast
 * scope, _create and _build here carry no JvmSynthetic, so they stay visible to Java. The order of
 * use is _create, then field changes, then _build.
 */
package com.xx.blbl.model.proto

public object ToastV2Kt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.ToastV2.Builder
  ) {
    public companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.ToastV2.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): Dm.ToastV2 = _builder.build()

    /**
     * <pre>
     *文本信息
     * </pre>
     */
    public var text: kotlin.String
      @JvmName("getText")
      get() = _builder.getText()
      @JvmName("setText")
      set(value) {
        _builder.setText(value)
      }
    /**
     * <pre>
     *文本信息
     * </pre>
     */
    public fun clearText() {
      _builder.clearText()
    }

    /**
     * <pre>
     *显示时长
     * </pre>
     */
    public var duration: kotlin.Int
      /**
       * duration is an Int; this code enforces no unit or range on it.
       */
      @JvmName("getDuration")
      get() = _builder.getDuration()
      @JvmName("setDuration")
      set(value) {
        _builder.setDuration(value)
      }
    /**
     * <pre>
     *显示时长
     * </pre>
     */
    public fun clearDuration() {
      _builder.clearDuration()
    }

    /**
     * <pre>
     * toast button
     * </pre>
     */
    public var toastButtonV2: Dm.ToastButtonV2
      /**
       * An unset toastButtonV2 reads as an empty default ToastButtonV2, not null. hasToastButtonV2
       * reports whether one was assigned, and clearToastButtonV2 makes it false again.
       */
      @JvmName("getToastButtonV2")
      get() = _builder.getToastButtonV2()
      @JvmName("setToastButtonV2")
      set(value) {
        _builder.setToastButtonV2(value)
      }
    /**
     * <pre>
     * toast button
     * </pre>
     */
    public fun clearToastButtonV2() {
      _builder.clearToastButtonV2()
    }
    /**
     * <pre>
     * toast button
     * </pre>
     *
     * @return Whether the toastButtonV2 field is set.
     */
    public fun hasToastButtonV2(): kotlin.Boolean {
      return _builder.hasToastButtonV2()
    }
  }
}
