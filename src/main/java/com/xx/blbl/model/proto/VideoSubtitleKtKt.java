/*
 * Builds and edits VideoSubtitle protobuf messages through the VideoSubtitleKt DSL. videoSubtitle
 * starts from a fresh builder and copy starts from toBuilder of an existing message. Both wrap the
 * builder with the Dsl companion's _create, run the caller's block against it, and return _build's
 * result, so the block is the only place fields are set.
 */
package com.xx.blbl.model.proto;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class VideoSubtitleKtKt {
    public static final Dm.VideoSubtitle videoSubtitle(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        VideoSubtitleKt.Dsl.Companion companion = VideoSubtitleKt.Dsl.Companion;
        Dm.VideoSubtitle.Builder newBuilder = Dm.VideoSubtitle.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
        VideoSubtitleKt.Dsl dsl = companion._create(newBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    public static final Dm.VideoSubtitle copy(Dm.VideoSubtitle videoSubtitle, Function1 block) {
        // The receiver is checked as well as the block, so calling copy on a null message fails
        // before any builder is made.
        Intrinsics.checkNotNullParameter(videoSubtitle, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        VideoSubtitleKt.Dsl.Companion companion = VideoSubtitleKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = videoSubtitle.toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        // toBuilder declares the general lite builder type, so the cast is needed before _create
        // will accept it.
        VideoSubtitleKt.Dsl dsl = companion._create((Dm.VideoSubtitle.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }
}
