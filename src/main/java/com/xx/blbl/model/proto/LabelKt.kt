/*
 * Wraps a Dm.Label builder in a Kotlin DSL so a Label can be filled in with property assignments
 * and list operators, then built. All reads and writes go to the one private builder, and no state
 * is kept here. A Dsl is obtained with _create, edited, and then turned into a message with
 * _build.
 */
package com.xx.blbl.model.proto

object LabelKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.xx.blbl.model.proto.Dm.Label.Builder
    ) {
        companion object {
            /**
             * The constructor is private, so this factory is the only way to get a Dsl;
             * PublishedApi lets public inline functions call it.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.xx.blbl.model.proto.Dm.Label.Builder): Dsl = Dsl(builder)
        }

        /**
         * Builds from the builder's state at call time; edits made through this Dsl afterwards do
         * not change a message already returned.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.xx.blbl.model.proto.Dm.Label = _builder.build()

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
         * Each read wraps the builder's current list in a new DslList, so it shows earlier adds;
         * writes go through the extension functions below.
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
            add(value)
        }

        /**
         * @param values The content to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllContent")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
            // Appends in iteration order after existing entries, so [a] plus [b, c] gives [a, b,
            // c].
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
            // Replaces an existing entry only; an index outside 0 until size fails in the builder
            // instead of growing the list.
            _builder.setContent(index, value)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearContent")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentProxy>.clear() {
            _builder.clearContent()
        }

        /**
         * Tags the list type so the functions above apply only to this content list; the private
         * constructor keeps it from being created.
         */
        class ContentProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
}
