/*
 * Makes Dm.DmSegMobileReq messages through DmSegMobileReqKt.Dsl, either from scratch with
 * dmSegMobileReq or as an edited copy of an existing request with copy.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DmSegMobileReqKtKt {
    /**
     * The block sees a Dsl over an empty builder, so fields it leaves unset keep their protobuf
     * defaults.
     */
    public static final Dm.DmSegMobileReq dmSegMobileReq(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        DmSegMobileReqKt.Dsl.Companion companion = DmSegMobileReqKt.Dsl.Companion;
        Dm.DmSegMobileReq.Builder newBuilder = Dm.DmSegMobileReq.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        DmSegMobileReqKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * Null checks run first, receiver then block, so a null receiver is reported before a null
     * block.
     */
    public static final Dm.DmSegMobileReq copy(Dm.DmSegMobileReq dmSegMobileReq, Function1 block) {
        Intrinsics.checkNotNullParameter(dmSegMobileReq, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DmSegMobileReqKt.Dsl.Companion companion = DmSegMobileReqKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmSegMobileReq.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        DmSegMobileReqKt.Dsl dsl = companion._create((Dm.DmSegMobileReq.Builder) builder);
        // An exception from the block stops the call before _build.
        block.invoke(dsl);
        return dsl._build();
    }
}
