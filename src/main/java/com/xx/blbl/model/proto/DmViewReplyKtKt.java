package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import j8.f_2;

import va.l_2;

public final class DmViewReplyKtKt {
    /**
     * New reply from defaults, shaped by the block.
     */
    public static final Dm.DmViewReply dmViewReply(l_2 block) {
        f_2.l(block, "block");
        DmViewReplyKt.Dsl.Companion companion = DmViewReplyKt.Dsl.Companion;
        Dm.DmViewReply.Builder newBuilder = Dm.DmViewReply.newBuilder();
        f_2.k(newBuilder, "newBuilder(...)");
        DmViewReplyKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * Edits apply to a builder copied from this reply, so the original stays as it was.
     */
    public static final Dm.DmViewReply copy(Dm.DmViewReply dmViewReply, l_2 block) {
        f_2.l(dmViewReply, "<this>");
        f_2.l(block, "block");
        DmViewReplyKt.Dsl.Companion companion = DmViewReplyKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmViewReply.toBuilder();
        f_2.k(builder, "toBuilder(...)");
        DmViewReplyKt.Dsl dsl = companion._create((Dm.DmViewReply.Builder) builder);
        // Nothing is built until the block returns.
        block.invoke(dsl);
        return dsl._build();
    }
}
