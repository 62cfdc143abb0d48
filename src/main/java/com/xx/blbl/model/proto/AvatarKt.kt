/*
 * Kotlin builder DSL for Dm.Avatar. A Dsl wraps one Dm.Avatar.Builder, and each property reads or
 * writes the matching builder field. Each clear method resets that field, and _build turns the
 * accumulated state into the message.
 */
package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.ProtoDslMarker

object AvatarKt {
    @kotlin.OptIn(ExperimentalStdlibApi::class)
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: Dm.Avatar.Builder
    ) {
        /**
         * The constructor is private, so _create is the only way to wrap a builder. PublishedApi
         * lets public inline builder functions call it, while JvmSynthetic hides it from Java.
         */
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Dm.Avatar.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Dm.Avatar = _builder.build()

        var avatarType: Dm.AvatarType
            @JvmName("getAvatarType")
            get() = _builder.getAvatarType()
            @JvmName("setAvatarType")
            set(value) {
                _builder.setAvatarType(value)
            }
        fun clearAvatarType() {
            _builder.clearAvatarType()
        }

        var id: kotlin.String
            @JvmName("getId")
            get() = _builder.getId()
            @JvmName("setId")
            set(value) {
                _builder.setId(value)
            }
        fun clearId() {
            _builder.clearId()
        }

        var url: kotlin.String
            @JvmName("getUrl")
            get() = _builder.getUrl()
            @JvmName("setUrl")
            set(value) {
                _builder.setUrl(value)
            }
        fun clearUrl() {
            _builder.clearUrl()
        }
    }
}
