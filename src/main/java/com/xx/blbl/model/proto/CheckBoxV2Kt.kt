/*
 * Builder DSL for Dm.CheckBoxV2, holding defaultValue, text and type. Properties write through to
 * the wrapped Dm.CheckBoxV2.Builder, clear methods reset single fields, and _build returns the
 * message.
 */
package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.ProtoDslMarker

object CheckBoxV2Kt {
    @kotlin.OptIn(ExperimentalStdlibApi::class)
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: Dm.CheckBoxV2.Builder
    ) {
        /**
         * Because the constructor is private, public inline builders reach this only through
         * PublishedApi.
         */
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Dm.CheckBoxV2.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Dm.CheckBoxV2 = _builder.build()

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
         * type is a raw Int here, unlike the enum-typed field of CheckBox, so callers pass numeric
         * codes that this class does not check.
         */
        var type: kotlin.Int
            @JvmName("getType")
            get() = _builder.getType()
            @JvmName("setType")
            set(value) {
                _builder.setType(value)
            }
        fun clearType() {
            _builder.clearType()
        }
    }
}
