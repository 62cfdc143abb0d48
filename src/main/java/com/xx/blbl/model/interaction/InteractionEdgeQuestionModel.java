/*
 * Gson-mapped question of an interactive node; title starts empty, id, type and duration start at
 * 0, and choices stays null when its key is absent.
 */
package com.xx.blbl.model.interaction;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One question of an interactive node: a title and the choices offered, shown for duration
 * milliseconds (-1: until chosen).
 */
public final class InteractionEdgeQuestionModel implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title = "";
    /**
     * Besides real lengths this holds -1 as a flag, so it cannot go straight into a timer; an
     * absent key gives 0.
     */
    @SerializedName("duration")
    private long duration;
    /**
     * No initializer, so callers get null, not an empty list, when the JSON has no choices.
     */
    @SerializedName("choices")
    private List<InteractionEdgeChoiceModel> choices;

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final List<InteractionEdgeChoiceModel> getChoices() {
        return this.choices;
    }

    public final void setChoices(List<InteractionEdgeChoiceModel> choices) {
        this.choices = choices;
    }

    @Override
    public String toString() {
        // Prints the choices list through each choice's own toString.
        return "InteractionEdgeQuestionModel(id=" + this.id + ", type=" + this.type + ", title='" + this.title + "', duration=" + this.duration + ", choices=" + this.choices + ")";
    }
}
