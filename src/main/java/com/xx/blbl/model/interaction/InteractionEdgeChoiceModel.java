/*
 * Gson-mapped choice of an interactive question; option starts empty and the numbers at 0 when
 * their keys are absent.
 */
package com.xx.blbl.model.interaction;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a question: the edge it leads to with the cid to play, its text and whether it is
 * taken by default.
 */
public final class InteractionEdgeChoiceModel implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("cid")
    private long cid;
    @SerializedName("option")
    private String option = "";
    /**
     * Kept as an int, not a boolean, so callers compare it to a number; an absent key reads 0.
     */
    @SerializedName("is_default")
    private int is_default;

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final long getCid() {
        return this.cid;
    }

    public final void setCid(long cid) {
        this.cid = cid;
    }

    public final String getOption() {
        return this.option;
    }

    public final void setOption(String option) {
        this.option = option;
    }

    /**
     * The getter is named is_default() and the setter setIs_default, so they form no bean property
     * pair; Gson fills the field directly through its annotation.
     */
    public final int is_default() {
        return this.is_default;
    }

    public final void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    @Override
    public String toString() {
        return "InteractionEdgeChoiceModel(id=" + this.id + ", cid=" + this.cid + ", option='" + this.option + "', is_default=" + this.is_default + ")";
    }
}
