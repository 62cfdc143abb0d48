package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import j8.f_2;

import va.l_2;

/**
 * Builds or copies a Dm.DmSegMobileReply.
 */
public final class DmSegMobileReplyKtKt {
    public static final Dm.DmSegMobileReply dmSegMobileReply(l_2 block) {
        f_2.l(block, "block");
        DmSegMobileReplyKt.Dsl.Companion companion = DmSegMobileReplyKt.Dsl.Companion;
        Dm.DmSegMobileReply.Builder newBuilder = Dm.DmSegMobileReply.newBuilder();
        f_2.k(newBuilder, "newBuilder(...)");
        DmSegMobileReplyKt.Dsl dsl = companion._create(newBuilder);
        // All edits go through the Dsl during this call, and the build follows right after.
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * The source reply is immutable, so the result is a separate, edited message.
     */
    public static final Dm.DmSegMobileReply copy(Dm.DmSegMobileReply dmSegMobileReply, l_2 block) {
        f_2.l(dmSegMobileReply, "<this>");
        f_2.l(block, "block");
        DmSegMobileReplyKt.Dsl.Companion companion = DmSegMobileReplyKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmSegMobileReply.toBuilder();
        f_2.k(builder, "toBuilder(...)");
        DmSegMobileReplyKt.Dsl dsl = companion._create((Dm.DmSegMobileReply.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }
}
