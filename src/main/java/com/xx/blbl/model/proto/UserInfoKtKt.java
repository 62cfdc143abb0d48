/*
 * Builds and edits UserInfo protobuf messages through the UserInfoKt DSL. userInfo hands the
 * caller's block a wrapper around an empty builder, while copy hands it a wrapper around a builder
 * prefilled from an existing message. In both cases the block runs before _build produces the
 * result.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class UserInfoKtKt {
    public static final Dm.UserInfo userInfo(Function1 block) {
        // A null block fails here with an exception, before any builder is made.
        Intrinsics.checkNotNullParameter(block, "block");
        UserInfoKt.Dsl.Companion companion = UserInfoKt.Dsl.Companion;
        Dm.UserInfo.Builder newBuilder = Dm.UserInfo.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        UserInfoKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    public static final Dm.UserInfo copy(Dm.UserInfo userInfo, Function1 block) {
        Intrinsics.checkNotNullParameter(userInfo, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        UserInfoKt.Dsl.Companion companion = UserInfoKt.Dsl.Companion;
        // The receiver is never modified; only the builder copy receives the block's changes.
        GeneratedMessageLite.Builder builder = userInfo.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        UserInfoKt.Dsl dsl = companion._create((Dm.UserInfo.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }
}
