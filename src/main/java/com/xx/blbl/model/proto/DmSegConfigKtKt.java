package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import j8.f_2;

import va.l_2;

public final class DmSegConfigKtKt {
    /**
     * Starts from a blank builder, so unset fields read back as protobuf defaults.
     */
    public static final Dm.DmSegConfig dmSegConfig(l_2 block) {
        f_2.l(block, "block");
        DmSegConfigKt.Dsl.Companion companion = DmSegConfigKt.Dsl.Companion;
        Dm.DmSegConfig.Builder newBuilder = Dm.DmSegConfig.newBuilder();
        f_2.k(newBuilder, "newBuilder(...)");
        DmSegConfigKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * The builder starts from the existing config, so only changed fields need setting.
     */
    public static final Dm.DmSegConfig copy(Dm.DmSegConfig dmSegConfig, l_2 block) {
        f_2.l(dmSegConfig, "<this>");
        f_2.l(block, "block");
        DmSegConfigKt.Dsl.Companion companion = DmSegConfigKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmSegConfig.toBuilder();
        f_2.k(builder, "toBuilder(...)");
        DmSegConfigKt.Dsl dsl = companion._create((Dm.DmSegConfig.Builder) builder);
        // The message is built only after the block returns.
        block.invoke(dsl);
        return dsl._build();
    }
}
