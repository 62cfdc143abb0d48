package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import j8.f_2;

import va.l_2;

/**
 * Builds or copies a Dm.DmSegSDKReply.
 */
public final class DmSegSDKReplyKtKt {
    /**
     * Unset fields keep their protobuf defaults because the builder starts empty.
     */
    public static final Dm.DmSegSDKReply dmSegSDKReply(l_2 block) {
        f_2.l(block, "block");
        DmSegSDKReplyKt.Dsl.Companion companion = DmSegSDKReplyKt.Dsl.Companion;
        Dm.DmSegSDKReply.Builder newBuilder = Dm.DmSegSDKReply.newBuilder();
        f_2.k(newBuilder, "newBuilder(...)");
        DmSegSDKReplyKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * The block edits a builder filled from this reply, and the reply itself is unchanged.
     */
    public static final Dm.DmSegSDKReply copy(Dm.DmSegSDKReply dmSegSDKReply, l_2 block) {
        f_2.l(dmSegSDKReply, "<this>");
        f_2.l(block, "block");
        DmSegSDKReplyKt.Dsl.Companion companion = DmSegSDKReplyKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmSegSDKReply.toBuilder();
        f_2.k(builder, "toBuilder(...)");
        DmSegSDKReplyKt.Dsl dsl = companion._create((Dm.DmSegSDKReply.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }
}
