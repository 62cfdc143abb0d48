/*
 * Wraps a Dm.ToastButtonV2.Builder so that the button's text and action can be set with property
 * syntax inside a builder scope. Every accessor reads or writes that one builder, and _build turns
 * its current contents into the message.
 */
package com.xx.blbl.model.proto

public object ToastButtonV2Kt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.ToastButtonV2.Builder
  ) {
    public companion object {
      /**
       * The constructor is private, so this is the only way to obtain a Dsl.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.ToastButtonV2.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.ToastButtonV2 = _builder.build()

    /**
     * <pre>
     *按钮文本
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
     *按钮文本
     * </pre>
     */
    public fun clearText() {
      _builder.clearText()
    }

    /**
     * <pre>
     *按钮行为
     * </pre>
     */
    public var action: kotlin.Int
      /**
       * action is a plain Int with no range check. Clearing it stores 0, which cannot be told
       * apart from an unset value because no has-method is offered.
       */
      @JvmName("getAction")
      get() = _builder.getAction()
      @JvmName("setAction")
      set(value) {
        _builder.setAction(value)
      }
    /**
     * <pre>
     *按钮行为
     * </pre>
     */
    public fun clearAction() {
      _builder.clearAction()
    }
  }
}
