/*
 * Gives a Dm.PlayerDanmakuBlockcolorful builder a DSL face with one Boolean property, value.
 * Getting or setting it goes straight through to the private builder, and _build produces the
 * message from the builder's present contents.
 */
package com.xx.blbl.model.proto

object PlayerDanmakuBlockcolorfulKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.xx.blbl.model.proto.Dm.PlayerDanmakuBlockcolorful.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.xx.blbl.model.proto.Dm.PlayerDanmakuBlockcolorful.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.xx.blbl.model.proto.Dm.PlayerDanmakuBlockcolorful = _builder.build()

        var value: kotlin.Boolean
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(value) {
                _builder.setValue(value)
            }

        /**
         * After clearing, value reads back as the field default and _build emits that default.
         */
        fun clearValue() {
            _builder.clearValue()
        }
    }
}
