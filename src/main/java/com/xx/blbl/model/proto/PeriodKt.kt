/*
 * Wraps a Dm.Period builder so its two Long fields, start and end, can be set by assignment and
 * the message built with _build. Each property reads and writes the private builder directly, so
 * the last assignment before _build wins.
 */
package com.xx.blbl.model.proto

object PeriodKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.xx.blbl.model.proto.Dm.Period.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.xx.blbl.model.proto.Dm.Period.Builder): Dsl = Dsl(builder)
        }

        /**
         * Calling _build again after more assignments yields a second, separate message.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.xx.blbl.model.proto.Dm.Period = _builder.build()

        var start: kotlin.Long
            @JvmName("getStart")
            get() = _builder.getStart()
            @JvmName("setStart")
            set(value) {
                _builder.setStart(value)
            }

        fun clearStart() {
            _builder.clearStart()
        }

        var end: kotlin.Long
            @JvmName("getEnd")
            get() = _builder.getEnd()
            @JvmName("setEnd")
            set(value) {
                _builder.setEnd(value)
            }

        fun clearEnd() {
            _builder.clearEnd()
        }
    }
}
