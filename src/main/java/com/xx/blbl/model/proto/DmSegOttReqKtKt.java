package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import j8.f_2;

import va.l_2;

public final class DmSegOttReqKtKt {
    /**
     * Returns a copy with changes; the original request stays as it was.
     */
    public static final Dm.DmSegOttReq copy(Dm.DmSegOttReq dmSegOttReq, l_2 block) {
        f_2.l(dmSegOttReq, "<this>");
        f_2.l(block, "block");
        DmSegOttReqKt.Dsl.Companion companion = DmSegOttReqKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmSegOttReq.toBuilder();
        f_2.k(builder, "toBuilder(...)");
        // The cast narrows toBuilder's generic type for _create.
        DmSegOttReqKt.Dsl dsl = companion._create((Dm.DmSegOttReq.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * Builds from defaults through the Dsl block.
     */
    public static final Dm.DmSegOttReq dmSegOttReq(l_2 block) {
        f_2.l(block, "block");
        DmSegOttReqKt.Dsl.Companion companion = DmSegOttReqKt.Dsl.Companion;
        Dm.DmSegOttReq.Builder newBuilder = Dm.DmSegOttReq.newBuilder();
        f_2.k(newBuilder, "newBuilder(...)");
        DmSegOttReqKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }
}
