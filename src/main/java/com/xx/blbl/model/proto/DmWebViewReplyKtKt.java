/*
 * Produces Dm.DmWebViewReply messages by running a caller block on a DmWebViewReplyKt.Dsl over a
 * protobuf builder, which is empty for dmWebViewReply and seeded from an existing reply for copy.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DmWebViewReplyKtKt {
    public static final Dm.DmWebViewReply dmWebViewReply(Function1 block) {
        // A null block fails here with an exception before a builder is made.
        Intrinsics.checkNotNullParameter(block, "block");
        DmWebViewReplyKt.Dsl.Companion companion = DmWebViewReplyKt.Dsl.Companion;
        Dm.DmWebViewReply.Builder newBuilder = Dm.DmWebViewReply.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        DmWebViewReplyKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    public static final Dm.DmWebViewReply copy(Dm.DmWebViewReply dmWebViewReply, Function1 block) {
        Intrinsics.checkNotNullParameter(dmWebViewReply, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DmWebViewReplyKt.Dsl.Companion companion = DmWebViewReplyKt.Dsl.Companion;
        // toBuilder copies the reply's fields into a new builder, and the reply itself is not
        // changed.
        GeneratedMessageLite.Builder builder = dmWebViewReply.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        DmWebViewReplyKt.Dsl dsl = companion._create((Dm.DmWebViewReply.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }
}
