/*
 * Offers two ways to get a Dm.DanmuWebPlayerConfig: build one from defaults, or derive one from an
 * existing message, with a caller block setting fields through DanmuWebPlayerConfigKt.Dsl in both
 * cases.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DanmuWebPlayerConfigKtKt {
    /**
     * Each call builds its own message, and no builder or Dsl is kept between calls.
     */
    public static final Dm.DanmuWebPlayerConfig danmuWebPlayerConfig(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        DanmuWebPlayerConfigKt.Dsl.Companion companion = DanmuWebPlayerConfigKt.Dsl.Companion;
        Dm.DanmuWebPlayerConfig.Builder newBuilder = Dm.DanmuWebPlayerConfig.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        DanmuWebPlayerConfigKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    public static final Dm.DanmuWebPlayerConfig copy(Dm.DanmuWebPlayerConfig danmuWebPlayerConfig, Function1 block) {
        // The "<this>" label marks the checked value as the receiver the copy is made from.
        Intrinsics.checkNotNullParameter(danmuWebPlayerConfig, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DanmuWebPlayerConfigKt.Dsl.Companion companion = DanmuWebPlayerConfigKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = danmuWebPlayerConfig.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        DanmuWebPlayerConfigKt.Dsl dsl = companion._create((Dm.DanmuWebPlayerConfig.Builder) builder);
        // The block is invoked exactly once, before _build.
        block.invoke(dsl);
        return dsl._build();
    }
}
