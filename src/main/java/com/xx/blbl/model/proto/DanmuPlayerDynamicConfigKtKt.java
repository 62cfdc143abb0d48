/*
 * Builds Dm.DanmuPlayerDynamicConfig messages by passing a caller block a
 * DanmuPlayerDynamicConfigKt.Dsl over a protobuf builder, then returning what the Dsl builds.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DanmuPlayerDynamicConfigKtKt {
    /**
     * Starts from an empty builder, so any field the block leaves alone keeps its protobuf
     * default.
     */
    public static final Dm.DanmuPlayerDynamicConfig danmuPlayerDynamicConfig(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        DanmuPlayerDynamicConfigKt.Dsl.Companion companion = DanmuPlayerDynamicConfigKt.Dsl.Companion;
        Dm.DanmuPlayerDynamicConfig.Builder newBuilder = Dm.DanmuPlayerDynamicConfig.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        DanmuPlayerDynamicConfigKt.Dsl dsl = companion._create(newBuilder);
        // The block runs before _build, so its settings are in place when the message is built.
        block.invoke(dsl);
        return dsl._build();
    }

    public static final Dm.DanmuPlayerDynamicConfig copy(Dm.DanmuPlayerDynamicConfig danmuPlayerDynamicConfig, Function1 block) {
        Intrinsics.checkNotNullParameter(danmuPlayerDynamicConfig, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DanmuPlayerDynamicConfigKt.Dsl.Companion companion = DanmuPlayerDynamicConfigKt.Dsl.Companion;
        // toBuilder starts from the existing field values, and protobuf messages are immutable, so
        // the receiver itself is left unchanged.
        GeneratedMessageLite.Builder builder = danmuPlayerDynamicConfig.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        DanmuPlayerDynamicConfigKt.Dsl dsl = companion._create((Dm.DanmuPlayerDynamicConfig.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }
}
