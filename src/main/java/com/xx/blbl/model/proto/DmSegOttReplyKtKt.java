/*
 * Builds Dm.DmSegOttReply messages, fresh or as a modified copy, by running a caller block on a
 * DmSegOttReplyKt.Dsl and returning what it builds.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DmSegOttReplyKtKt {
    /**
     * Each call makes its own builder and Dsl, so nothing carries over between calls.
     */
    public static final Dm.DmSegOttReply dmSegOttReply(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        DmSegOttReplyKt.Dsl.Companion companion = DmSegOttReplyKt.Dsl.Companion;
        Dm.DmSegOttReply.Builder newBuilder = Dm.DmSegOttReply.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        DmSegOttReplyKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    public static final Dm.DmSegOttReply copy(Dm.DmSegOttReply dmSegOttReply, Function1 block) {
        Intrinsics.checkNotNullParameter(dmSegOttReply, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DmSegOttReplyKt.Dsl.Companion companion = DmSegOttReplyKt.Dsl.Companion;
        // Protobuf messages are immutable, so editing starts from a builder copy of the receiver's
        // fields.
        GeneratedMessageLite.Builder builder = dmSegOttReply.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        DmSegOttReplyKt.Dsl dsl = companion._create((Dm.DmSegOttReply.Builder) builder);
        // Calls the block once, then builds.
        block.invoke(dsl);
        return dsl._build();
    }
}
