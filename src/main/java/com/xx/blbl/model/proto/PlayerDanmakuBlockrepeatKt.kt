/*
 * Turns a Dm.PlayerDanmakuBlockrepeat builder into a DSL receiver whose only field is the Boolean
 * value. The Dsl is created around a caller's builder by _create, and every assignment edits that
 * builder before _build produces the message.
 */
package com.xx.blbl.model.proto

object PlayerDanmakuBlockrepeatKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.xx.blbl.model.proto.Dm.PlayerDanmakuBlockrepeat.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.xx.blbl.model.proto.Dm.PlayerDanmakuBlockrepeat.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.xx.blbl.model.proto.Dm.PlayerDanmakuBlockrepeat = _builder.build()

        /**
         * Setting the same value twice leaves the builder exactly as after one assignment.
         */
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
