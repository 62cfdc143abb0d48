/*
 * Builder DSL for Dm.CheckBox with defaultValue, text, type and show. Each property forwards to
 * the wrapped Dm.CheckBox.Builder, so a read inside the block returns the last value set. Each
 * clear method resets one field, and _build creates the message from the builder's state at that
 * moment.
 */
package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.ProtoDslMarker

object CheckBoxKt {
    @kotlin.OptIn(ExperimentalStdlibApi::class)
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: Dm.CheckBox.Builder
    ) {
        /**
         * _create is the only way to make a Dsl because the constructor is private.
         */
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Dm.CheckBox.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Dm.CheckBox = _builder.build()

        var defaultValue: kotlin.Boolean
            @JvmName("getDefaultValue")
            get() = _builder.getDefaultValue()
            @JvmName("setDefaultValue")
            set(value) {
                _builder.setDefaultValue(value)
            }
        fun clearDefaultValue() {
            _builder.clearDefaultValue()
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

        /**
         * Unlike in CheckBoxV2, type here is the Dm.CheckboxType enum rather than a raw Int.
         */
        var type: Dm.CheckboxType
            @JvmName("getType")
            get() = _builder.getType()
            @JvmName("setType")
            set(value) {
                _builder.setType(value)
            }
        fun clearType() {
            _builder.clearType()
        }

        var show: kotlin.Boolean
            @JvmName("getShow")
            get() = _builder.getShow()
            @JvmName("setShow")
            set(value) {
                _builder.setShow(value)
            }
        fun clearShow() {
            _builder.clearShow()
        }
    }
}
