/*
 * Wraps a Dm.PlayerDanmakuAiRecommendedLevel builder so its single Boolean value can be assigned
 * in a DSL block and built into a message. The value property reads and writes the private builder
 * directly, and _build takes whatever it holds at that moment.
 */
package com.xx.blbl.model.proto

object PlayerDanmakuAiRecommendedLevelKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.xx.blbl.model.proto.Dm.PlayerDanmakuAiRecommendedLevel.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.xx.blbl.model.proto.Dm.PlayerDanmakuAiRecommendedLevel.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.xx.blbl.model.proto.Dm.PlayerDanmakuAiRecommendedLevel = _builder.build()

        var value: kotlin.Boolean
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(value) {
                _builder.setValue(value)
            }

        /**
         * Resets value to the builder's field default instead of the last assignment.
         */
        fun clearValue() {
            _builder.clearValue()
        }
    }
}
