package com.xx.blbl.model.proto

/**
 * Builder scope for Dm.VideoSubtitle. Each property and list extension writes through to the
 * wrapped builder.
 */
public object VideoSubtitleKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.VideoSubtitle.Builder
  ) {
    public companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.VideoSubtitle.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): Dm.VideoSubtitle = _builder.build()

    /**
     * <pre>
     *语言
     * </pre>
     */
    public var lan: kotlin.String
      /**
       * lan and lanDoc are independent strings. Nothing here keeps the two consistent with each
       * other.
       */
      @JvmName("getLan")
      get() = _builder.getLan()
      @JvmName("setLan")
      set(value) {
        _builder.setLan(value)
      }
    /**
     * <pre>
     *语言
     * </pre>
     */
    public fun clearLan() {
      _builder.clearLan()
    }

    /**
     * <pre>
     *语言描述
     * </pre>
     */
    public var lanDoc: kotlin.String
      @JvmName("getLanDoc")
      get() = _builder.getLanDoc()
      @JvmName("setLanDoc")
      set(value) {
        _builder.setLanDoc(value)
      }
    /**
     * <pre>
     *语言描述
     * </pre>
     */
    public fun clearLanDoc() {
      _builder.clearLanDoc()
    }

    /**
     * <pre>
     *字幕列表
     * </pre>
     */
     public val subtitles: com.google.protobuf.kotlin.DslList<Dm.SubtitleItem, SubtitlesProxy>
      /**
       * Reads wrap the builder's current subtitle list. Only the extension functions below change
       * it, and each calls the builder directly.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSubtitlesList()
      )
    /**
     * <pre>
     *字幕列表
     * </pre>
     *
     * @param value The subtitles to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addSubtitles")
    public fun com.google.protobuf.kotlin.DslList<Dm.SubtitleItem, SubtitlesProxy>.add(value: Dm.SubtitleItem) {
      _builder.addSubtitles(value)
    }
    /**
     * <pre>
     *字幕列表
     * </pre>
     *
     * @param value The subtitles to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignSubtitles")
    public inline operator fun com.google.protobuf.kotlin.DslList<Dm.SubtitleItem, SubtitlesProxy>.plusAssign(value: Dm.SubtitleItem) {
      // += delegates to add, so single items are appended at the end in call order.
      add(value)
    }
    /**
     * <pre>
     *字幕列表
     * </pre>
     *
     * @param values The subtitles to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllSubtitles")
    public fun com.google.protobuf.kotlin.DslList<Dm.SubtitleItem, SubtitlesProxy>.addAll(values: kotlin.collections.Iterable<Dm.SubtitleItem>) {
      // Items are appended in the iteration order of values. An empty iterable leaves the list
      // unchanged.
      _builder.addAllSubtitles(values)
    }
    /**
     * <pre>
     *字幕列表
     * </pre>
     *
     * @param values The subtitles to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllSubtitles")
    public inline operator fun com.google.protobuf.kotlin.DslList<Dm.SubtitleItem, SubtitlesProxy>.plusAssign(values: kotlin.collections.Iterable<Dm.SubtitleItem>) {
      addAll(values)
    }
    /**
     * <pre>
     *字幕列表
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The subtitles to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setSubtitles")
    public operator fun com.google.protobuf.kotlin.DslList<Dm.SubtitleItem, SubtitlesProxy>.set(index: kotlin.Int, value: Dm.SubtitleItem) {
        // The index must be within 0 until size. set replaces an existing item and never appends.
        _builder.setSubtitles(index, value)
    }
    /**
     * <pre>
     *字幕列表
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearSubtitles")
    public fun com.google.protobuf.kotlin.DslList<Dm.SubtitleItem, SubtitlesProxy>.clear() {
      // This removes every subtitle item at once.
      _builder.clearSubtitles()
    }

    /**
     * SubtitlesProxy has a private constructor and is never instantiated. It is only a type tag
     * that ties these extensions to the subtitles list.
     */
    public class SubtitlesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
