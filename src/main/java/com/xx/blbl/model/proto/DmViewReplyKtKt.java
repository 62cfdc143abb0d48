/*
 * Creates Dm.DmViewReply messages from a caller block that sets fields on a DmViewReplyKt.Dsl,
 * over either a new builder or one seeded from an existing reply.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DmViewReplyKtKt {
    /**
     * Fields the block does not set keep their protobuf defaults, because newBuilder starts empty.
     */
    public static final Dm.DmViewReply dmViewReply(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        DmViewReplyKt.Dsl.Companion companion = DmViewReplyKt.Dsl.Companion;
        Dm.DmViewReply.Builder newBuilder = Dm.DmViewReply.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        DmViewReplyKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * Takes the same steps as dmViewReply, but starts from toBuilder so the block edits a copy of
     * the reply's fields.
     */
    public static final Dm.DmViewReply copy(Dm.DmViewReply dmViewReply, Function1 block) {
        Intrinsics.checkNotNullParameter(dmViewReply, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DmViewReplyKt.Dsl.Companion companion = DmViewReplyKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmViewReply.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        DmViewReplyKt.Dsl dsl = companion._create((Dm.DmViewReply.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }
}
