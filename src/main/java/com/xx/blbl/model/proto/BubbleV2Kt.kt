/*
 * Builder DSL for Dm.BubbleV2, holding the Bubble fields text and url plus bubbleType,
 * exposureOnce and exposureType. One Dsl owns one Dm.BubbleV2.Builder, and setters write through
 * to it immediately. Clear methods reset a single field. _build creates the message from whatever
 * the builder holds at that moment, so later writes to the same Dsl leave an already built message
 * unchanged.
 */
package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.ProtoDslMarker

object BubbleV2Kt {
    @kotlin.OptIn(ExperimentalStdlibApi::class)
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: Dm.BubbleV2.Builder
    ) {
        /**
         * _create is the only entry point because the constructor is private. It is internal but
         * PublishedApi, so inline builder functions outside the class can use it.
         */
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Dm.BubbleV2.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Dm.BubbleV2 = _builder.build()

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

        var bubbleType: Dm.BubbleType
            @JvmName("getBubbleType")
            get() = _builder.getBubbleType()
            @JvmName("setBubbleType")
            set(value) {
                _builder.setBubbleType(value)
            }
        fun clearBubbleType() {
            _builder.clearBubbleType()
        }

        var exposureOnce: kotlin.Boolean
            @JvmName("getExposureOnce")
            get() = _builder.getExposureOnce()
            @JvmName("setExposureOnce")
            set(value) {
                _builder.setExposureOnce(value)
            }
        fun clearExposureOnce() {
            _builder.clearExposureOnce()
        }

        var exposureType: Dm.ExposureType
            @JvmName("getExposureType")
            get() = _builder.getExposureType()
            @JvmName("setExposureType")
            set(value) {
                _builder.setExposureType(value)
            }
        fun clearExposureType() {
            _builder.clearExposureType()
        }
    }
}
