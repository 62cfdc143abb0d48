/*
 * Creates Dm.DmPlayerConfigReq requests by wrapping a protobuf builder in DmPlayerConfigReqKt.Dsl,
 * running the caller block on it and returning its _build result.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DmPlayerConfigReqKtKt {
    /**
     * Use this to change a few fields of an existing request, since the builder from toBuilder
     * already holds all of its values.
     */
    public static final Dm.DmPlayerConfigReq copy(Dm.DmPlayerConfigReq dmPlayerConfigReq, Function1 block) {
        Intrinsics.checkNotNullParameter(dmPlayerConfigReq, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DmPlayerConfigReqKt.Dsl.Companion companion = DmPlayerConfigReqKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmPlayerConfigReq.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        // _create needs the concrete Dm.DmPlayerConfigReq.Builder, hence the cast of the generally
        // typed toBuilder result.
        DmPlayerConfigReqKt.Dsl dsl = companion._create((Dm.DmPlayerConfigReq.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }

    public static final Dm.DmPlayerConfigReq dmPlayerConfigReq(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        DmPlayerConfigReqKt.Dsl.Companion companion = DmPlayerConfigReqKt.Dsl.Companion;
        Dm.DmPlayerConfigReq.Builder newBuilder = Dm.DmPlayerConfigReq.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        DmPlayerConfigReqKt.Dsl dsl = companion._create(newBuilder);
        // Order matters here: configure first, then build.
        block.invoke(dsl);
        return dsl._build();
    }
}
