/*
 * Wraps a single score read by Gson from the score key and kept as a string, so its text is
 * neither parsed nor range-checked here.
 */
package com.xx.blbl.model.series;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class EpisodesRatingModel implements Serializable {

    @SerializedName("score")
    private String score = "";

    public final String getScore() {
        return this.score;
    }

    public final void setScore(String score) {
        Intrinsics.checkNotNull(score, "<set-?>");
        this.score = score;
    }

    @Override
    public String toString() {
        return "EpisodesRatingModel(score='" + this.score + "')";
    }
}
