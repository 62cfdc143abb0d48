/*
 * Wraps a Dm.LabelV2 builder in a Kotlin DSL covering an Int exposureType, a Boolean exposureOnce,
 * a String title and a repeated String content. Every property and list operation forwards at once
 * to the single private builder, which holds all state. The Dsl comes from _create and ends with
 * _build, which takes whatever the builder holds at that moment.
 */
package com.xx.blbl.model.proto

object LabelV2Kt {
    /**
     * The DSL marker keeps a nested DSL block from calling this Dsl's members through an implicit
     * outer receiver.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.xx.blbl.model.proto.Dm.LabelV2.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.xx.blbl.model.proto.Dm.LabelV2.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.xx.blbl.model.proto.Dm.LabelV2 = _builder.build()

        /**
         * Any Int is passed through unchanged; nothing here checks it against a set of allowed
         * values.
         */
        var exposureType: kotlin.Int
            @JvmName("getExposureType")
            get() = _builder.getExposureType()
            @JvmName("setExposureType")
            set(value) {
                _builder.setExposureType(value)
            }

        /**
         * Clearing resets the field to its default in the builder, so a later read returns that
         * default rather than the last value set.
         */
        fun clearExposureType() {
            _builder.clearExposureType()
        }

        var exposureOnce: kotlin.Boolean
            @JvmName("getExposureOnce")
            get() = _builder.getExposureOnce()
            @JvmName("setExposureOnce")
            set(value) {
                _builder.setExposureOnce(value)
            }

        fun clearExposureOnce() {
            _builder.clearExposureOnce()
        }

        var title: kotlin.String
            @JvmName("getTitle")
            get() = _builder.getTitle()
            @JvmName("setTitle")
            set(value) {
                _builder.setTitle(value)
            }

        fun clearTitle() {
            _builder.clearTitle()
        }

        /**
         * A new DslList view over the builder's list is made on each access, so two reads taken
         * before and after an add differ in size.
         */
        val content: com.google.protobuf.kotlin.DslList<kotlin.String, ContentProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getContentList()
            )

        /**
         * @param value The content to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addContent")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentProxy>.add(value: kotlin.String) {
            _builder.addContent(value)
        }

        /**
         * @param value The content to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignContent")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentProxy>.plusAssign(value: kotlin.String) {
            // The operator form list += x is simply add(x) inlined at the call site.
            add(value)
        }

        /**
         * @param values The content to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllContent")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
            // Keeps existing entries and appends the rest in order; an empty Iterable leaves the
            // list as it was.
            _builder.addAllContent(values)
        }

        /**
         * @param values The content to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllContent")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
            addAll(values)
        }

        /**
         * @param index The index to set the value at.
         * @param value The content to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setContent")
        operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentProxy>.set(index: kotlin.Int, value: kotlin.String) {
            // Only an index already in the list is valid; setting index 2 on a two-entry list
            // fails rather than appending.
            _builder.setContent(index, value)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearContent")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentProxy>.clear() {
            _builder.clearContent()
        }

        /**
         * ContentProxy exists only as a type argument that binds these extensions to the content
         * list, and it cannot be instantiated.
         */
        class ContentProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
}
