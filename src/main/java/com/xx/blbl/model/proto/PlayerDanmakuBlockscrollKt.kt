/*
 * Builds a Dm.PlayerDanmakuBlockscroll through a DSL that forwards its single Boolean value to a
 * private builder. Because the builder owns the state, the order of writes matters only in that
 * the last write before _build is kept.
 */
package com.xx.blbl.model.proto

object PlayerDanmakuBlockscrollKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.xx.blbl.model.proto.Dm.PlayerDanmakuBlockscroll.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.xx.blbl.model.proto.Dm.PlayerDanmakuBlockscroll.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.xx.blbl.model.proto.Dm.PlayerDanmakuBlockscroll = _builder.build()

        var value: kotlin.Boolean
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(value) {
                _builder.setValue(value)
            }

        /**
         * Clearing discards any assigned value, so the next read returns the builder's default.
         */
        fun clearValue() {
            _builder.clearValue()
        }
    }
}
