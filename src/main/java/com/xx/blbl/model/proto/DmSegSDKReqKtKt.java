/*
 * Makes Dm.DmSegSDKReq requests, either as an edited copy of an existing request or as a new one
 * from defaults, by running a caller block on a DmSegSDKReqKt.Dsl before building.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DmSegSDKReqKtKt {
    /**
     * The receiver is left as it is, and the block edits a builder holding a copy of its fields.
     */
    public static final Dm.DmSegSDKReq copy(Dm.DmSegSDKReq dmSegSDKReq, Function1 block) {
        Intrinsics.checkNotNullParameter(dmSegSDKReq, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DmSegSDKReqKt.Dsl.Companion companion = DmSegSDKReqKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmSegSDKReq.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        DmSegSDKReqKt.Dsl dsl = companion._create((Dm.DmSegSDKReq.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }

    public static final Dm.DmSegSDKReq dmSegSDKReq(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        DmSegSDKReqKt.Dsl.Companion companion = DmSegSDKReqKt.Dsl.Companion;
        Dm.DmSegSDKReq.Builder newBuilder = Dm.DmSegSDKReq.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        DmSegSDKReqKt.Dsl dsl = companion._create(newBuilder);
        // The block runs on the empty builder, so it alone decides which fields are set.
        block.invoke(dsl);
        return dsl._build();
    }
}
