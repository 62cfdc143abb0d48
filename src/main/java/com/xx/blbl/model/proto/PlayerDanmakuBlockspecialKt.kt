/*
 * Adapts a Dm.PlayerDanmakuBlockspecial builder to a DSL in which value, a Boolean, is set by
 * plain assignment. Reads and writes pass straight to the private builder, and _build returns a
 * message reflecting its state at call time.
 */
package com.xx.blbl.model.proto

object PlayerDanmakuBlockspecialKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.xx.blbl.model.proto.Dm.PlayerDanmakuBlockspecial.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.xx.blbl.model.proto.Dm.PlayerDanmakuBlockspecial.Builder): Dsl = Dsl(builder)
        }

        /**
         * A message returned here stays as built even if value is changed afterwards.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.xx.blbl.model.proto.Dm.PlayerDanmakuBlockspecial = _builder.build()

        var value: kotlin.Boolean
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(value) {
                _builder.setValue(value)
            }

        fun clearValue() {
            _builder.clearValue()
        }
    }
}
