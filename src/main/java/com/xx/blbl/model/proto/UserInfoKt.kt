/*
 * Wraps a Dm.UserInfo.Builder so that a user's mid, name, sex, face, sign and rank can be set
 * through Kotlin properties inside a builder scope. Each getter, setter and clear call goes
 * straight to that one builder, which holds all the state, and nothing is validated here. _create
 * supplies the scope around a builder, and _build returns the finished message.
 */
package com.xx.blbl.model.proto

public object UserInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.UserInfo.Builder
  ) {
    public companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.UserInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): Dm.UserInfo = _builder.build()

    /**
     * <pre>
     *用户ID
     * </pre>
     */
    public var mid: kotlin.Long
      /**
       * mid is a 64-bit Long, so ids above Int.MAX_VALUE (2147483647) fit without overflow;
       * clearMid resets it to 0.
       */
      @JvmName("getMid")
      get() = _builder.getMid()
      @JvmName("setMid")
      set(value) {
        _builder.setMid(value)
      }
    /**
     * <pre>
     *用户ID
     * </pre>
     */
    public fun clearMid() {
      _builder.clearMid()
    }

    /**
     * <pre>
     *昵称
     * </pre>
     */
    public var name: kotlin.String
      /**
       * The string setters take non-null Kotlin Strings; clearing name, sex, face or sign leaves
       * an empty string, not null.
       */
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    /**
     * <pre>
     *昵称
     * </pre>
     */
    public fun clearName() {
      _builder.clearName()
    }

    /**
     * <pre>
     *性别
     * </pre>
     */
    public var sex: kotlin.String
      @JvmName("getSex")
      get() = _builder.getSex()
      @JvmName("setSex")
      set(value) {
        _builder.setSex(value)
      }
    /**
     * <pre>
     *性别
     * </pre>
     */
    public fun clearSex() {
      _builder.clearSex()
    }

    /**
     * <pre>
     *头像
     * </pre>
     */
    public var face: kotlin.String
      @JvmName("getFace")
      get() = _builder.getFace()
      @JvmName("setFace")
      set(value) {
        _builder.setFace(value)
      }
    /**
     * <pre>
     *头像
     * </pre>
     */
    public fun clearFace() {
      _builder.clearFace()
    }

    /**
     * <pre>
     *签名
     * </pre>
     */
    public var sign: kotlin.String
      @JvmName("getSign")
      get() = _builder.getSign()
      @JvmName("setSign")
      set(value) {
        _builder.setSign(value)
      }
    /**
     * <pre>
     *签名
     * </pre>
     */
    public fun clearSign() {
      _builder.clearSign()
    }

    /**
     * <pre>
     *权限
     * </pre>
     */
    public var rank: kotlin.Int
      /**
       * rank is a 32-bit Int stored as given, with no range check; clearRank sets it to 0.
       */
      @JvmName("getRank")
      get() = _builder.getRank()
      @JvmName("setRank")
      set(value) {
        _builder.setRank(value)
      }
    /**
     * <pre>
     *权限
     * </pre>
     */
    public fun clearRank() {
      _builder.clearRank()
    }
  }
}
