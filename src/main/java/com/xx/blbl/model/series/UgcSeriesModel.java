/*
 * Gson-mapped, serializable root of a three-level tree: a series holds sections, each section
 * holds episodes, and each episode may hold a VideoModel. String fields default to empty when
 * their keys are absent, but sections stays null. toString walks the whole tree through the nested
 * toString calls.
 */
package com.xx.blbl.model.series;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class UgcSeriesModel implements Serializable {
    @SerializedName("cover")
    private String cover = "";

    @SerializedName("id")
    private long id;

    @SerializedName("intro")
    private String intro = "";

    /**
     * Has no default list, so if the JSON lacks this key it is null. Callers must check it before
     * reading sections or their episodes.
     */
    @SerializedName("sections")
    private List<UgcSectionModel> sections;

    @SerializedName("title")
    private String title = "";

    public final String getCover() {
        return this.cover;
    }

    public final long getId() {
        return this.id;
    }

    public final String getIntro() {
        return this.intro;
    }

    public final List<UgcSectionModel> getSections() {
        return this.sections;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * Keeps the given list by reference rather than copying it.
     */
    public final void setSections(List<UgcSectionModel> sections) {
        this.sections = sections;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public String toString() {
        return "UgcSeriesModel(cover='" + this.cover + "', id=" + this.id + ", intro='" + this.intro + "', title='" + this.title + "', sections=" + this.sections + ')';
    }
}
