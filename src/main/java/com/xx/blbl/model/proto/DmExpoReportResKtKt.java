/*
 * Constructs Dm.DmExpoReportRes messages, new or derived from an existing one, by letting a caller
 * block configure a DmExpoReportResKt.Dsl before it builds.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DmExpoReportResKtKt {
    /**
     * Both parameters are checked for null first, so a null receiver or block fails before
     * toBuilder is called.
     */
    public static final Dm.DmExpoReportRes copy(Dm.DmExpoReportRes dmExpoReportRes, Function1 block) {
        Intrinsics.checkNotNullParameter(dmExpoReportRes, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DmExpoReportResKt.Dsl.Companion companion = DmExpoReportResKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmExpoReportRes.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        DmExpoReportResKt.Dsl dsl = companion._create((Dm.DmExpoReportRes.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * Starts empty, so fields the block does not set keep their protobuf defaults in the builder.
     */
    public static final Dm.DmExpoReportRes dmExpoReportRes(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        DmExpoReportResKt.Dsl.Companion companion = DmExpoReportResKt.Dsl.Companion;
        Dm.DmExpoReportRes.Builder newBuilder = Dm.DmExpoReportRes.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        DmExpoReportResKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }
}
