/*
 * Builds Dm.DmSegConfig messages from defaults or from an existing message, in each case letting a
 * caller block set fields on a DmSegConfigKt.Dsl before building.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DmSegConfigKtKt {
    public static final Dm.DmSegConfig dmSegConfig(Function1 block) {
        // Fails fast on a null block, before any builder exists.
        Intrinsics.checkNotNullParameter(block, "block");
        DmSegConfigKt.Dsl.Companion companion = DmSegConfigKt.Dsl.Companion;
        Dm.DmSegConfig.Builder newBuilder = Dm.DmSegConfig.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        DmSegConfigKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * The original message stays as it was, because the block edits a separate builder seeded with
     * its values.
     */
    public static final Dm.DmSegConfig copy(Dm.DmSegConfig dmSegConfig, Function1 block) {
        Intrinsics.checkNotNullParameter(dmSegConfig, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DmSegConfigKt.Dsl.Companion companion = DmSegConfigKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmSegConfig.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        DmSegConfigKt.Dsl dsl = companion._create((Dm.DmSegConfig.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }
}
