/*
 * Builds and copies Dm.DmColorful messages by running a caller block on a DmColorfulKt.Dsl that
 * wraps a protobuf builder.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DmColorfulKtKt {
    /**
     * Whatever the block sets is applied on top of protobuf defaults, since newBuilder starts with
     * no fields set.
     */
    public static final Dm.DmColorful dmColorful(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        DmColorfulKt.Dsl.Companion companion = DmColorfulKt.Dsl.Companion;
        Dm.DmColorful.Builder newBuilder = Dm.DmColorful.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        DmColorfulKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * Follows the same flow as dmColorful, except that the builder is seeded from this message, so
     * unset fields keep their current values.
     */
    public static final Dm.DmColorful copy(Dm.DmColorful dmColorful, Function1 block) {
        Intrinsics.checkNotNullParameter(dmColorful, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DmColorfulKt.Dsl.Companion companion = DmColorfulKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmColorful.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        DmColorfulKt.Dsl dsl = companion._create((Dm.DmColorful.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }
}
