/*
 * Wraps one Dm.TextInputV2.Builder in a Kotlin builder scope so that scalar, enum and repeated
 * fields can be filled with property syntax and list operators. Every getter reads straight from
 * that builder, and every setter, clear, add or set writes straight into it. The Dsl therefore
 * keeps no state of its own, and all its members share the one builder. The order of use is:
 * _create around a builder, then field changes, then _build to get the message.
 */
package com.xx.blbl.model.proto

public object TextInputV2Kt {
  /**
   * The private constructor means a Dsl comes only from _create. ProtoDslMarker stops members of
   * an enclosing DSL receiver from being called implicitly inside a nested block, so an
   * unqualified field name resolves to this builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.TextInputV2.Builder
  ) {
    public companion object {
      /**
       * _create and _build are internal but PublishedApi, so public inline functions of this
       * module may call them. JvmSynthetic hides both from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.TextInputV2.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds the message from the builder's current contents; fields that were never touched come
     * out as their default values.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.TextInputV2 = _builder.build()

    /**
     * No caching sits between the property and the builder, so a value set here is seen at once by
     * the getter and by _build. clearPlaceholderPost returns it to false.
     */
    public var placeholderPost: kotlin.Boolean
      @JvmName("getPlaceholderPost")
      get() = _builder.getPlaceholderPost()
      @JvmName("setPlaceholderPost")
      set(value) {
        _builder.setPlaceholderPost(value)
      }
    public fun clearPlaceholderPost() {
      _builder.clearPlaceholderPost()
    }

    /**
     * No range check happens here, so zero or negative limits are stored as given. After
     * clearTextInputLimit the getter returns 0, the same as if the field was never set, since
     * there is no has-method for this field.
     */
    public var textInputLimit: kotlin.Int
      @JvmName("getTextInputLimit")
      get() = _builder.getTextInputLimit()
      @JvmName("setTextInputLimit")
      set(value) {
        _builder.setTextInputLimit(value)
      }
    public fun clearTextInputLimit() {
      _builder.clearTextInputLimit()
    }

     /**
      * Each read wraps the builder's avatar list in a new read-only DslList. Changes must
      * therefore go through the extension functions below rather than through the list object.
      */
     public val avatar: com.google.protobuf.kotlin.DslList<Dm.Avatar, AvatarProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAvatarList()
      )
    /**
     * @param value The avatar to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAvatar")
    public fun com.google.protobuf.kotlin.DslList<Dm.Avatar, AvatarProxy>.add(value: Dm.Avatar) {
      // These extensions on DslList are members of Dsl, so they only resolve inside a builder
      // block. Their list receiver is unused: every call acts on _builder.
      _builder.addAvatar(value)
    }
    /**
     * @param value The avatar to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAvatar")
    public inline operator fun com.google.protobuf.kotlin.DslList<Dm.Avatar, AvatarProxy>.plusAssign(value: Dm.Avatar) {
      // Inline alias, so avatar += a does exactly what avatar.add(a) does: it appends one element
      // at the end.
      add(value)
    }
    /**
     * @param values The avatar to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllAvatar")
    public fun com.google.protobuf.kotlin.DslList<Dm.Avatar, AvatarProxy>.addAll(values: kotlin.collections.Iterable<Dm.Avatar>) {
      // Appends the values in iteration order after the existing entries; duplicates are kept,
      // because the field is a list.
      _builder.addAllAvatar(values)
    }
    /**
     * @param values The avatar to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllAvatar")
    public inline operator fun com.google.protobuf.kotlin.DslList<Dm.Avatar, AvatarProxy>.plusAssign(values: kotlin.collections.Iterable<Dm.Avatar>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The avatar to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setAvatar")
    public operator fun com.google.protobuf.kotlin.DslList<Dm.Avatar, AvatarProxy>.set(index: kotlin.Int, value: Dm.Avatar) {
        // Replaces an element at an existing position and never grows the list; with two avatars,
        // only indices 0 and 1 are valid.
        _builder.setAvatar(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearAvatar")
    public fun com.google.protobuf.kotlin.DslList<Dm.Avatar, AvatarProxy>.clear() {
      // Empties the builder's avatar field and leaves the two placeholder lists untouched.
      _builder.clearAvatar()
    }

     /**
      * The portrait and landscape lists are both DslList<String, ...>. Only the distinct proxy
      * type lets Kotlin pick the add, set or clear for the right field, so sharing one proxy class
      * would make these calls ambiguous.
      */
     public val portraitPlaceholder: com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPortraitPlaceholderList()
      )
    /**
     * @param value The portraitPlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addPortraitPlaceholder")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>.add(value: kotlin.String) {
      // Appends to the portrait list only; a string added here never appears in
      // landscapePlaceholder.
      _builder.addPortraitPlaceholder(value)
    }
    /**
     * @param value The portraitPlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPortraitPlaceholder")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * @param values The portraitPlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPortraitPlaceholder")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllPortraitPlaceholder(values)
    }
    /**
     * @param values The portraitPlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPortraitPlaceholder")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The portraitPlaceholder to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPortraitPlaceholder")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>.set(index: kotlin.Int, value: kotlin.String) {
        // Overwrites the portrait string at an index that already exists; use add or += to append.
        _builder.setPortraitPlaceholder(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPortraitPlaceholder")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>.clear() {
      _builder.clearPortraitPlaceholder()
    }

     /**
      * Mirrors the portrait list member for member, but every call writes to the builder's
      * landscape field.
      */
     public val landscapePlaceholder: com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getLandscapePlaceholderList()
      )
    /**
     * @param value The landscapePlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addLandscapePlaceholder")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>.add(value: kotlin.String) {
      _builder.addLandscapePlaceholder(value)
    }
    /**
     * @param value The landscapePlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignLandscapePlaceholder")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * @param values The landscapePlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllLandscapePlaceholder")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllLandscapePlaceholder(values)
    }
    /**
     * @param values The landscapePlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllLandscapePlaceholder")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The landscapePlaceholder to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setLandscapePlaceholder")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>.set(index: kotlin.Int, value: kotlin.String) {
        _builder.setLandscapePlaceholder(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearLandscapePlaceholder")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>.clear() {
      _builder.clearLandscapePlaceholder()
    }

    /**
     * Enum-typed field passed straight to the builder; clearRenderType resets it to the field's
     * default value.
     */
    public var renderType: Dm.RenderType
      @JvmName("getRenderType")
      get() = _builder.getRenderType()
      @JvmName("setRenderType")
      set(value) {
        _builder.setRenderType(value)
      }
    public fun clearRenderType() {
      _builder.clearRenderType()
    }

    /**
     * The proxy classes have private constructors and are never instantiated; they serve only as
     * type tags in the DslList parameters above.
     */
    public class AvatarProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class PortraitPlaceholderProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class LandscapePlaceholderProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
