package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import j8.f_2;

import va.l_2;

public final class DmColorfulKtKt {
    /**
     * New message, so fields the block does not set keep their default values.
     */
    public static final Dm.DmColorful dmColorful(l_2 block) {
        f_2.l(block, "block");
        DmColorfulKt.Dsl.Companion companion = DmColorfulKt.Dsl.Companion;
        Dm.DmColorful.Builder newBuilder = Dm.DmColorful.newBuilder();
        f_2.k(newBuilder, "newBuilder(...)");
        DmColorfulKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * Produces an edited copy and leaves dmColorful as it was.
     */
    public static final Dm.DmColorful copy(Dm.DmColorful dmColorful, l_2 block) {
        f_2.l(dmColorful, "<this>");
        f_2.l(block, "block");
        DmColorfulKt.Dsl.Companion companion = DmColorfulKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmColorful.toBuilder();
        f_2.k(builder, "toBuilder(...)");
        DmColorfulKt.Dsl dsl = companion._create((Dm.DmColorful.Builder) builder);
        // If the block throws, no copy is produced.
        block.invoke(dsl);
        return dsl._build();
    }
}
