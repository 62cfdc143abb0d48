/*
 * Creates Dm.DanmuPlayerViewConfig messages through DanmuPlayerViewConfigKt.Dsl, either from
 * scratch or as a modified copy of an existing message.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DanmuPlayerViewConfigKtKt {
    public static final Dm.DanmuPlayerViewConfig danmuPlayerViewConfig(Function1 block) {
        // Rejects a null block at once with an exception naming the parameter, before any builder
        // is made.
        Intrinsics.checkNotNullParameter(block, "block");
        DanmuPlayerViewConfigKt.Dsl.Companion companion = DanmuPlayerViewConfigKt.Dsl.Companion;
        Dm.DanmuPlayerViewConfig.Builder newBuilder = Dm.DanmuPlayerViewConfig.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        DanmuPlayerViewConfigKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * Copies rather than mutates: the block edits a builder seeded from this message, so fields
     * the block does not touch keep the receiver's values.
     */
    public static final Dm.DanmuPlayerViewConfig copy(Dm.DanmuPlayerViewConfig danmuPlayerViewConfig, Function1 block) {
        Intrinsics.checkNotNullParameter(danmuPlayerViewConfig, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DanmuPlayerViewConfigKt.Dsl.Companion companion = DanmuPlayerViewConfigKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = danmuPlayerViewConfig.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        // The cast is needed because toBuilder is typed here as the general
        // GeneratedMessageLite.Builder, while _create takes this message's own Builder.
        DanmuPlayerViewConfigKt.Dsl dsl = companion._create((Dm.DanmuPlayerViewConfig.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }
}
