/*
 * Builder DSL for Dm.Button: a Dsl wraps a Dm.Button.Builder and exposes its integer action and
 * string text as properties. The properties write straight through to the builder, a clear method
 * resets each one, and _build produces the message.
 */
package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.ProtoDslMarker

object ButtonKt {
    @kotlin.OptIn(ExperimentalStdlibApi::class)
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: Dm.Button.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Dm.Button.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Dm.Button = _builder.build()

        /**
         * action is a raw Int with no enum type, so this class passes any value to the builder
         * without checking it.
         */
        var action: kotlin.Int
            @JvmName("getAction")
            get() = _builder.getAction()
            @JvmName("setAction")
            set(value) {
                _builder.setAction(value)
            }
        fun clearAction() {
            _builder.clearAction()
        }

        var text: kotlin.String
            @JvmName("getText")
            get() = _builder.getText()
            @JvmName("setText")
            set(value) {
                _builder.setText(value)
            }
        fun clearText() {
            _builder.clearText()
        }
    }
}
