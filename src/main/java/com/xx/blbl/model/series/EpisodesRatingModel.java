package com.xx.blbl.model.series;

import runtime.KotlinIntrinsics;

import java.io.Serializable;

import json.JsonField;

public final class EpisodesRatingModel implements Serializable {

    /**
     * Held as a string, so any numeric comparison needs parsing and must handle "".
     */
    @JsonField("score")
    private String score = "";

    public final String getScore() {
        return this.score;
    }

    public final void setScore(String score) {
        KotlinIntrinsics.checkNotNull(score, "<set-?>");
        this.score = score;
    }

    @Override
    public String toString() {
        return "EpisodesRatingModel(score='" + this.score + "')";
    }
}
