/*
 * Wraps a Dm.Toast.Builder so that text, show, duration and the nested button can be set inside a
 * builder scope, with each accessor passing straight to that builder. The scalar fields carry no
 * presence flag, so a cleared duration and a duration of 0 look the same. The button message
 * field, by contrast, has hasButton to tell set from unset. The instance comes from _create, and
 * _build yields the message.
 */
package com.xx.blbl.model.proto

public object ToastKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.Toast.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.Toast.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.Toast = _builder.build()

    /**
     * <pre>
     *文本内容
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
     *文本内容
     * </pre>
     */
    public fun clearText() {
      _builder.clearText()
    }

    /**
     * <pre>
     *是否显示
     * </pre>
     */
    public var show: kotlin.Boolean
      @JvmName("getShow")
      get() = _builder.getShow()
      @JvmName("setShow")
      set(value) {
        _builder.setShow(value)
      }
    /**
     * <pre>
     *是否显示
     * </pre>
     */
    public fun clearShow() {
      _builder.clearShow()
    }

    /**
     * <pre>
     *显示时长
     * </pre>
     */
    public var duration: kotlin.Int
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
     * Reading button when nothing was set returns an empty default Button rather than null, so
     * check hasButton before treating its contents as real.
     */
    public var button: Dm.Button
      @JvmName("getButton")
      get() = _builder.getButton()
      @JvmName("setButton")
      set(value) {
        _builder.setButton(value)
      }
    public fun clearButton() {
      _builder.clearButton()
    }
    /**
     * @return Whether the button field is set.
     */
    public fun hasButton(): kotlin.Boolean {
      return _builder.hasButton()
    }
  }
}
