package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import j8.f_2;

import va.l_2;

/**
 * Builds or copies a Dm.DmWebViewReply.
 */
public final class DmWebViewReplyKtKt {
    /**
     * Fields the block skips come out as protobuf defaults.
     */
    public static final Dm.DmWebViewReply dmWebViewReply(l_2 block) {
        f_2.l(block, "block");
        DmWebViewReplyKt.Dsl.Companion companion = DmWebViewReplyKt.Dsl.Companion;
        Dm.DmWebViewReply.Builder newBuilder = Dm.DmWebViewReply.newBuilder();
        f_2.k(newBuilder, "newBuilder(...)");
        DmWebViewReplyKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * Starts from the existing reply and returns a new message; the original is unchanged.
     */
    public static final Dm.DmWebViewReply copy(Dm.DmWebViewReply dmWebViewReply, l_2 block) {
        f_2.l(dmWebViewReply, "<this>");
        f_2.l(block, "block");
        DmWebViewReplyKt.Dsl.Companion companion = DmWebViewReplyKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmWebViewReply.toBuilder();
        f_2.k(builder, "toBuilder(...)");
        DmWebViewReplyKt.Dsl dsl = companion._create((Dm.DmWebViewReply.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }
}
