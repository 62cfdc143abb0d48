/*
 * Builds and edits VideoMask protobuf messages through the VideoMaskKt DSL. Each function creates
 * a builder, empty for videoMask and prefilled from the given message for copy. It wraps that
 * builder with the Dsl companion, lets the caller's block set fields on it, and returns the built
 * message.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class VideoMaskKtKt {
    public static final Dm.VideoMask videoMask(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        VideoMaskKt.Dsl.Companion companion = VideoMaskKt.Dsl.Companion;
        Dm.VideoMask.Builder newBuilder = Dm.VideoMask.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        VideoMaskKt.Dsl dsl = companion._create(newBuilder);
        // Field changes made by the block go only to this builder; nothing is built until _build
        // runs after the block returns.
        block.invoke(dsl);
        return dsl._build();
    }

    public static final Dm.VideoMask copy(Dm.VideoMask videoMask, Function1 block) {
        Intrinsics.checkNotNullParameter(videoMask, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        VideoMaskKt.Dsl.Companion companion = VideoMaskKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = videoMask.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        // The cast narrows the general builder type that toBuilder declares to the message's own
        // Builder, which _create requires.
        VideoMaskKt.Dsl dsl = companion._create((Dm.VideoMask.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }
}
