/*
 * Builder DSL for Dm.BuzzwordShowConfig, the element type of BuzzwordConfig's keywords list. A Dsl
 * wraps one Dm.BuzzwordShowConfig.Builder and exposes six fields: the Long identifiers buzzwordId
 * and id, the strings name and schema, and the integer codes source and schemaType. Every getter
 * and setter goes straight to the builder, and each clear method resets one field. _build produces
 * a message that can then be added to a BuzzwordConfig.
 */
package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.ProtoDslMarker

object BuzzwordShowConfigKt {
    @kotlin.OptIn(ExperimentalStdlibApi::class)
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: Dm.BuzzwordShowConfig.Builder
    ) {
        /**
         * The private constructor plus _create means instances come only from inline builder code,
         * which PublishedApi lets call this internal function.
         */
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Dm.BuzzwordShowConfig.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Dm.BuzzwordShowConfig = _builder.build()

        var buzzwordId: kotlin.Long
            @JvmName("getBuzzwordId")
            get() = _builder.getBuzzwordId()
            @JvmName("setBuzzwordId")
            set(value) {
                _builder.setBuzzwordId(value)
            }
        fun clearBuzzwordId() {
            _builder.clearBuzzwordId()
        }

        var id: kotlin.Long
            @JvmName("getId")
            get() = _builder.getId()
            @JvmName("setId")
            set(value) {
                _builder.setId(value)
            }
        fun clearId() {
            _builder.clearId()
        }

        var name: kotlin.String
            @JvmName("getName")
            get() = _builder.getName()
            @JvmName("setName")
            set(value) {
                _builder.setName(value)
            }
        fun clearName() {
            _builder.clearName()
        }

        /**
         * source and schemaType are plain Int codes, and this class does not limit their values.
         */
        var source: kotlin.Int
            @JvmName("getSource")
            get() = _builder.getSource()
            @JvmName("setSource")
            set(value) {
                _builder.setSource(value)
            }
        fun clearSource() {
            _builder.clearSource()
        }

        var schema: kotlin.String
            @JvmName("getSchema")
            get() = _builder.getSchema()
            @JvmName("setSchema")
            set(value) {
                _builder.setSchema(value)
            }
        fun clearSchema() {
            _builder.clearSchema()
        }

        var schemaType: kotlin.Int
            @JvmName("getSchemaType")
            get() = _builder.getSchemaType()
            @JvmName("setSchemaType")
            set(value) {
                _builder.setSchemaType(value)
            }
        fun clearSchemaType() {
            _builder.clearSchemaType()
        }
    }
}
