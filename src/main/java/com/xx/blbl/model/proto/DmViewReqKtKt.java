package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import j8.f_2;

import va.l_2;

public final class DmViewReqKtKt {
    /**
     * Blank builder, so the block must set any field that should not be default.
     */
    public static final Dm.DmViewReq dmViewReq(l_2 block) {
        f_2.l(block, "block");
        DmViewReqKt.Dsl.Companion companion = DmViewReqKt.Dsl.Companion;
        Dm.DmViewReq.Builder newBuilder = Dm.DmViewReq.newBuilder();
        f_2.k(newBuilder, "newBuilder(...)");
        DmViewReqKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * Produces a changed copy and leaves dmViewReq untouched.
     */
    public static final Dm.DmViewReq copy(Dm.DmViewReq dmViewReq, l_2 block) {
        f_2.l(dmViewReq, "<this>");
        f_2.l(block, "block");
        DmViewReqKt.Dsl.Companion companion = DmViewReqKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmViewReq.toBuilder();
        f_2.k(builder, "toBuilder(...)");
        // The cast matches the builder type _create takes.
        DmViewReqKt.Dsl dsl = companion._create((Dm.DmViewReq.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }
}
