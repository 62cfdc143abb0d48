/*
 * Builds Dm.DmSegSDKReply messages by letting a caller block configure a DmSegSDKReplyKt.Dsl over
 * a protobuf builder, starting empty or from an existing reply.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DmSegSDKReplyKtKt {
    public static final Dm.DmSegSDKReply dmSegSDKReply(Function1 block) {
        // A null block is rejected here with an exception, before newBuilder runs.
        Intrinsics.checkNotNullParameter(block, "block");
        DmSegSDKReplyKt.Dsl.Companion companion = DmSegSDKReplyKt.Dsl.Companion;
        Dm.DmSegSDKReply.Builder newBuilder = Dm.DmSegSDKReply.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        DmSegSDKReplyKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * Unlike dmSegSDKReply, this starts from the receiver's values, so the block need only set the
     * fields that should differ.
     */
    public static final Dm.DmSegSDKReply copy(Dm.DmSegSDKReply dmSegSDKReply, Function1 block) {
        Intrinsics.checkNotNullParameter(dmSegSDKReply, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DmSegSDKReplyKt.Dsl.Companion companion = DmSegSDKReplyKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmSegSDKReply.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        DmSegSDKReplyKt.Dsl dsl = companion._create((Dm.DmSegSDKReply.Builder) builder);
        block.invoke(dsl);
        // Builds only after the block returns.
        return dsl._build();
    }
}
