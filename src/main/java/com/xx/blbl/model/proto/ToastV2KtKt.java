/*
 * Builds and edits ToastV2 protobuf messages through the ToastV2Kt DSL. Each function gets a
 * builder, wraps it with the Dsl companion's _create, runs the caller's block on that wrapper so
 * the block can set fields, and then returns what _build produces. toastV2 starts from an empty
 * builder, while copy starts from a builder filled from an existing message.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ToastV2KtKt {
    public static final Dm.ToastV2 toastV2(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ToastV2Kt.Dsl.Companion companion = ToastV2Kt.Dsl.Companion;
        Dm.ToastV2.Builder newBuilder = Dm.ToastV2.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        ToastV2Kt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    public static final Dm.ToastV2 copy(Dm.ToastV2 toastV2, Function1 block) {
        Intrinsics.checkNotNullParameter(toastV2, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        ToastV2Kt.Dsl.Companion companion = ToastV2Kt.Dsl.Companion;
        // toBuilder gives a builder that already holds the message's current fields; protobuf
        // messages are immutable, so the receiver itself stays unchanged.
        GeneratedMessageLite.Builder builder = toastV2.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        ToastV2Kt.Dsl dsl = companion._create((Dm.ToastV2.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }
}
