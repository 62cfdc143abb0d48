package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import j8.f_2;

import va.l_2;

/**
 * Builds or copies a Dm.DanmuWebPlayerConfig.
 */
public final class DanmuWebPlayerConfigKtKt {
    public static final Dm.DanmuWebPlayerConfig danmuWebPlayerConfig(l_2 block) {
        f_2.l(block, "block");
        DanmuWebPlayerConfigKt.Dsl.Companion companion = DanmuWebPlayerConfigKt.Dsl.Companion;
        Dm.DanmuWebPlayerConfig.Builder newBuilder = Dm.DanmuWebPlayerConfig.newBuilder();
        f_2.k(newBuilder, "newBuilder(...)");
        DanmuWebPlayerConfigKt.Dsl dsl = companion._create(newBuilder);
        // The block changes the builder, and nothing is built until it returns.
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * The builder starts with this message's fields, so the block only needs to set what changes.
     */
    public static final Dm.DanmuWebPlayerConfig copy(Dm.DanmuWebPlayerConfig danmuWebPlayerConfig, l_2 block) {
        f_2.l(danmuWebPlayerConfig, "<this>");
        f_2.l(block, "block");
        DanmuWebPlayerConfigKt.Dsl.Companion companion = DanmuWebPlayerConfigKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = danmuWebPlayerConfig.toBuilder();
        f_2.k(builder, "toBuilder(...)");
        DanmuWebPlayerConfigKt.Dsl dsl = companion._create((Dm.DanmuWebPlayerConfig.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }
}
