/*
 * Builder DSL for Dm.BuzzwordConfig, whose only field is a repeated list of Dm.BuzzwordShowConfig
 * entries called keywords. Reading keywords wraps the builder's current list in a DslList. The
 * add, addAll, set and clear extensions on that list type, and the += operators built on them,
 * change the builder's list directly. KeywordsProxy only tags the list type, so these extensions
 * apply to this field alone.
 */
package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.ProtoDslMarker

object BuzzwordConfigKt {
    @kotlin.OptIn(ExperimentalStdlibApi::class)
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: Dm.BuzzwordConfig.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Dm.BuzzwordConfig.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Dm.BuzzwordConfig = _builder.build()

         /**
          * Example: on an empty builder, keywords += a and then keywords += listOf(b, c) gives [a,
          * b, c]. Then keywords[1] = d gives [a, d, c].
          */
         val keywords: com.google.protobuf.kotlin.DslList<Dm.BuzzwordShowConfig, KeywordsProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getKeywordsList()
            )
        /**
         * @param value The keywords to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addKeywords")
        fun com.google.protobuf.kotlin.DslList<Dm.BuzzwordShowConfig, KeywordsProxy>.add(value: Dm.BuzzwordShowConfig) {
            _builder.addKeywords(value)
        }
        /**
         * @param value The keywords to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignKeywords")
        inline operator fun com.google.protobuf.kotlin.DslList<Dm.BuzzwordShowConfig, KeywordsProxy>.plusAssign(value: Dm.BuzzwordShowConfig) {
            add(value)
        }
        /**
         * @param values The keywords to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllKeywords")
        fun com.google.protobuf.kotlin.DslList<Dm.BuzzwordShowConfig, KeywordsProxy>.addAll(values: Iterable<Dm.BuzzwordShowConfig>) {
            _builder.addAllKeywords(values)
        }
        /**
         * @param values The keywords to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllKeywords")
        inline operator fun com.google.protobuf.kotlin.DslList<Dm.BuzzwordShowConfig, KeywordsProxy>.plusAssign(values: Iterable<Dm.BuzzwordShowConfig>) {
            addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The keywords to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setKeywords")
        operator fun com.google.protobuf.kotlin.DslList<Dm.BuzzwordShowConfig, KeywordsProxy>.set(index: kotlin.Int, value: Dm.BuzzwordShowConfig) {
            // The index must already exist in the list; setting past the end fails on the builder
            // instead of appending.
            _builder.setKeywords(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearKeywords")
        fun com.google.protobuf.kotlin.DslList<Dm.BuzzwordShowConfig, KeywordsProxy>.clear() {
            _builder.clearKeywords()
        }

        /**
         * Its private constructor means it is never instantiated; it serves only as the second
         * type argument of DslList.
         */
        @kotlin.OptIn(ExperimentalStdlibApi::class)
        class KeywordsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
}
