/*
 * Produces Dm.DmExpoReportReq values with a builder-and-block pattern: copy edits a builder filled
 * from an existing request, dmExpoReportReq edits an empty one, and both return the Dsl's _build
 * result.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DmExpoReportReqKtKt {
    /**
     * The input request is never changed, because toBuilder hands the block a separate builder.
     */
    public static final Dm.DmExpoReportReq copy(Dm.DmExpoReportReq dmExpoReportReq, Function1 block) {
        Intrinsics.checkNotNullParameter(dmExpoReportReq, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DmExpoReportReqKt.Dsl.Companion companion = DmExpoReportReqKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmExpoReportReq.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        DmExpoReportReqKt.Dsl dsl = companion._create((Dm.DmExpoReportReq.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }

    public static final Dm.DmExpoReportReq dmExpoReportReq(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        DmExpoReportReqKt.Dsl.Companion companion = DmExpoReportReqKt.Dsl.Companion;
        Dm.DmExpoReportReq.Builder newBuilder = Dm.DmExpoReportReq.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        DmExpoReportReqKt.Dsl dsl = companion._create(newBuilder);
        // If the block throws, the exception propagates and no message is built.
        block.invoke(dsl);
        return dsl._build();
    }
}
