/*
 * Provides DSL access to the single Boolean value of a Dm.PlayerDanmakuBlocktop builder. The Dsl
 * keeps only a reference to that builder, so _create must wrap it before edits, and _build reads
 * it last.
 */
package com.xx.blbl.model.proto

object PlayerDanmakuBlocktopKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.xx.blbl.model.proto.Dm.PlayerDanmakuBlocktop.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.xx.blbl.model.proto.Dm.PlayerDanmakuBlocktop.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.xx.blbl.model.proto.Dm.PlayerDanmakuBlocktop = _builder.build()

        var value: kotlin.Boolean
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(value) {
                _builder.setValue(value)
            }

        /**
         * Resets value in the builder so the next _build carries the field default.
         */
        fun clearValue() {
            _builder.clearValue()
        }
    }
}
