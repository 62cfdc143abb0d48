/*
 * Builds Dm.DmViewReq requests through DmViewReqKt.Dsl: a caller block sets fields on a wrapped
 * protobuf builder, and the Dsl then builds the request.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DmViewReqKtKt {
    public static final Dm.DmViewReq dmViewReq(Function1 block) {
        // Each call uses a new builder and Dsl, so calls share no state.
        Intrinsics.checkNotNullParameter(block, "block");
        DmViewReqKt.Dsl.Companion companion = DmViewReqKt.Dsl.Companion;
        Dm.DmViewReq.Builder newBuilder = Dm.DmViewReq.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        DmViewReqKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * Changes an existing request: toBuilder supplies its current fields, and the request itself
     * stays unchanged.
     */
    public static final Dm.DmViewReq copy(Dm.DmViewReq dmViewReq, Function1 block) {
        Intrinsics.checkNotNullParameter(dmViewReq, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DmViewReqKt.Dsl.Companion companion = DmViewReqKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmViewReq.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        DmViewReqKt.Dsl dsl = companion._create((Dm.DmViewReq.Builder) builder);
        // The block runs first, then _build.
        block.invoke(dsl);
        return dsl._build();
    }
}
