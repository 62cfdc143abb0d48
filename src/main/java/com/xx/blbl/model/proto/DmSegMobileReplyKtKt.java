/*
 * Creates Dm.DmSegMobileReply messages by handing a caller block a DmSegMobileReplyKt.Dsl over
 * either an empty builder or one seeded from an existing reply, then building.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DmSegMobileReplyKtKt {
    public static final Dm.DmSegMobileReply dmSegMobileReply(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        DmSegMobileReplyKt.Dsl.Companion companion = DmSegMobileReplyKt.Dsl.Companion;
        Dm.DmSegMobileReply.Builder newBuilder = Dm.DmSegMobileReply.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        // A new Dsl is made for each call, so separate calls never share builder state.
        DmSegMobileReplyKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    public static final Dm.DmSegMobileReply copy(Dm.DmSegMobileReply dmSegMobileReply, Function1 block) {
        Intrinsics.checkNotNullParameter(dmSegMobileReply, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DmSegMobileReplyKt.Dsl.Companion companion = DmSegMobileReplyKt.Dsl.Companion;
        // The builder is seeded with the reply's current fields, so the block need only set what
        // should change.
        GeneratedMessageLite.Builder builder = dmSegMobileReply.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        DmSegMobileReplyKt.Dsl dsl = companion._create((Dm.DmSegMobileReply.Builder) builder);
        block.invoke(dsl);
        // The result is a new message, and the reply passed in is not modified.
        return dsl._build();
    }
}
