/*
 * Builder DSL for Dm.Bubble with two string fields, text and url. Each property passes straight
 * through to the wrapped Dm.Bubble.Builder, so reads in the same block see earlier writes and
 * _build snapshots them.
 */
package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.ProtoDslMarker

object BubbleKt {
    @kotlin.OptIn(ExperimentalStdlibApi::class)
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: Dm.Bubble.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Dm.Bubble.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Dm.Bubble = _builder.build()

        var text: kotlin.String
            @JvmName("getText")
            get() = _builder.getText()
            @JvmName("setText")
            set(value) {
                _builder.setText(value)
            }
        /**
         * After clearing, the getter returns the field's default value again.
         */
        fun clearText() {
            _builder.clearText()
        }

        var url: kotlin.String
            @JvmName("getUrl")
            get() = _builder.getUrl()
            @JvmName("setUrl")
            set(value) {
                _builder.setUrl(value)
            }
        fun clearUrl() {
            _builder.clearUrl()
        }
    }
}
