package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import j8.f_2;

import va.l_2;

public final class DmSegSDKReqKtKt {
    /**
     * Returns an edited copy of this request; the request itself is not modified.
     */
    public static final Dm.DmSegSDKReq copy(Dm.DmSegSDKReq dmSegSDKReq, l_2 block) {
        f_2.l(dmSegSDKReq, "<this>");
        f_2.l(block, "block");
        DmSegSDKReqKt.Dsl.Companion companion = DmSegSDKReqKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmSegSDKReq.toBuilder();
        f_2.k(builder, "toBuilder(...)");
        DmSegSDKReqKt.Dsl dsl = companion._create((Dm.DmSegSDKReq.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * Starts empty, so only the fields the block sets differ from defaults.
     */
    public static final Dm.DmSegSDKReq dmSegSDKReq(l_2 block) {
        f_2.l(block, "block");
        DmSegSDKReqKt.Dsl.Companion companion = DmSegSDKReqKt.Dsl.Companion;
        Dm.DmSegSDKReq.Builder newBuilder = Dm.DmSegSDKReq.newBuilder();
        f_2.k(newBuilder, "newBuilder(...)");
        DmSegSDKReqKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }
}
