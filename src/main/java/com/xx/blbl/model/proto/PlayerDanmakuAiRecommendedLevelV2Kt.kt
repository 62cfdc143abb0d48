/*
 * Wraps a Dm.PlayerDanmakuAiRecommendedLevelV2 builder, whose one field is an Int value, for use
 * as a Kotlin DSL. Assignments land in the private builder immediately; _create supplies the Dsl
 * and _build turns the builder's state into a message.
 */
package com.xx.blbl.model.proto

object PlayerDanmakuAiRecommendedLevelV2Kt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.xx.blbl.model.proto.Dm.PlayerDanmakuAiRecommendedLevelV2.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.xx.blbl.model.proto.Dm.PlayerDanmakuAiRecommendedLevelV2.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.xx.blbl.model.proto.Dm.PlayerDanmakuAiRecommendedLevelV2 = _builder.build()

        /**
         * Any Int is stored as given, negatives included, because no range is enforced here.
         */
        var value: kotlin.Int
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
