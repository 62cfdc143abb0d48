/*
 * Lets a Dm.PlayerDanmakuAiRecommendedSwitch be assembled in DSL style. The Boolean value property
 * forwards to the private builder, and _build returns a message holding whatever that builder
 * contains when called.
 */
package com.xx.blbl.model.proto

object PlayerDanmakuAiRecommendedSwitchKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.xx.blbl.model.proto.Dm.PlayerDanmakuAiRecommendedSwitch.Builder
    ) {
        /**
         * The private constructor leaves this factory as the only way to bind a Dsl to a builder;
         * PublishedApi exposes it to public inline callers.
         */
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.xx.blbl.model.proto.Dm.PlayerDanmakuAiRecommendedSwitch.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.xx.blbl.model.proto.Dm.PlayerDanmakuAiRecommendedSwitch = _builder.build()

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
