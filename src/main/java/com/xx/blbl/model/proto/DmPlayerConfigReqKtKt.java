package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import j8.f_2;

import va.l_2;

public final class DmPlayerConfigReqKtKt {
    /**
     * Returns a new request with the block's edits applied over the existing fields; the input
     * request is unchanged.
     */
    public static final Dm.DmPlayerConfigReq copy(Dm.DmPlayerConfigReq dmPlayerConfigReq, l_2 block) {
        f_2.l(dmPlayerConfigReq, "<this>");
        f_2.l(block, "block");
        DmPlayerConfigReqKt.Dsl.Companion companion = DmPlayerConfigReqKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmPlayerConfigReq.toBuilder();
        f_2.k(builder, "toBuilder(...)");
        DmPlayerConfigReqKt.Dsl dsl = companion._create((Dm.DmPlayerConfigReq.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * Empty builder, so the request carries only defaults plus what the block sets.
     */
    public static final Dm.DmPlayerConfigReq dmPlayerConfigReq(l_2 block) {
        f_2.l(block, "block");
        DmPlayerConfigReqKt.Dsl.Companion companion = DmPlayerConfigReqKt.Dsl.Companion;
        Dm.DmPlayerConfigReq.Builder newBuilder = Dm.DmPlayerConfigReq.newBuilder();
        f_2.k(newBuilder, "newBuilder(...)");
        DmPlayerConfigReqKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }
}
