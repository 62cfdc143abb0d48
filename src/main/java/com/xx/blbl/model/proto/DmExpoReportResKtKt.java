package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import j8.f_2;

import va.l_2;

/**
 * Builds or copies a Dm.DmExpoReportRes through its Dsl.
 */
public final class DmExpoReportResKtKt {
    /**
     * Keeps every field of the original unless the block overwrites it.
     */
    public static final Dm.DmExpoReportRes copy(Dm.DmExpoReportRes dmExpoReportRes, l_2 block) {
        f_2.l(dmExpoReportRes, "<this>");
        f_2.l(block, "block");
        DmExpoReportResKt.Dsl.Companion companion = DmExpoReportResKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmExpoReportRes.toBuilder();
        f_2.k(builder, "toBuilder(...)");
        DmExpoReportResKt.Dsl dsl = companion._create((Dm.DmExpoReportRes.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * Fields the block does not set keep their defaults.
     */
    public static final Dm.DmExpoReportRes dmExpoReportRes(l_2 block) {
        f_2.l(block, "block");
        DmExpoReportResKt.Dsl.Companion companion = DmExpoReportResKt.Dsl.Companion;
        Dm.DmExpoReportRes.Builder newBuilder = Dm.DmExpoReportRes.newBuilder();
        f_2.k(newBuilder, "newBuilder(...)");
        DmExpoReportResKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }
}
