/*
 * Creates Dm.DmSegOttReq requests through a DmSegOttReqKt.Dsl, either by editing a copy of an
 * existing request or by filling in an empty one.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DmSegOttReqKtKt {
    /**
     * The receiver is only read, through toBuilder, and the block changes the builder's copy of
     * its fields.
     */
    public static final Dm.DmSegOttReq copy(Dm.DmSegOttReq dmSegOttReq, Function1 block) {
        Intrinsics.checkNotNullParameter(dmSegOttReq, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        DmSegOttReqKt.Dsl.Companion companion = DmSegOttReqKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = dmSegOttReq.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        // The cast narrows the general GeneratedMessageLite.Builder to the type _create accepts.
        DmSegOttReqKt.Dsl dsl = companion._create((Dm.DmSegOttReq.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }

    public static final Dm.DmSegOttReq dmSegOttReq(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        DmSegOttReqKt.Dsl.Companion companion = DmSegOttReqKt.Dsl.Companion;
        Dm.DmSegOttReq.Builder newBuilder = Dm.DmSegOttReq.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        // Fields not set by the block keep their protobuf defaults.
        DmSegOttReqKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }
}
