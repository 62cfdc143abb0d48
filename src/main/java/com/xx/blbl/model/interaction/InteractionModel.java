/*
 * Gson-mapped node of an interactive video. title starts empty and edge_id at 0, while the four
 * nested fields have no initializer and stay null whenever the JSON leaves them out, so each needs
 * a null check before use.
 */
package com.xx.blbl.model.interaction;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The node of an interactive video: its stories, the choices that lead on (edges), the videos to
 * preload and the hidden variables.
 */
public final class InteractionModel implements Serializable {
    @SerializedName("title")
    private String title = "";
    /**
     * A long read from edge_id; 0 when the key is absent.
     */
    @SerializedName("edge_id")
    private long edge_id;
    @SerializedName("story_list")
    private List<InteractionStoryModel> story_list;
    /**
     * One object, not a list, despite the plural key; its own shape is defined in
     * InteractionEdgeModel.
     */
    @SerializedName("edges")
    private InteractionEdgeModel edges;
    @SerializedName("preload")
    private InteractionPreloadVideoWrapper preload;
    /**
     * Read as a list of InteractionVariableModel; null, not empty, when absent.
     */
    @SerializedName("hidden_vars")
    private List<InteractionVariableModel> hidden_vars;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final long getEdge_id() {
        return this.edge_id;
    }

    public final void setEdge_id(long edge_id) {
        this.edge_id = edge_id;
    }

    public final List<InteractionStoryModel> getStory_list() {
        return this.story_list;
    }

    public final void setStory_list(List<InteractionStoryModel> story_list) {
        this.story_list = story_list;
    }

    public final InteractionEdgeModel getEdges() {
        return this.edges;
    }

    public final void setEdges(InteractionEdgeModel edges) {
        this.edges = edges;
    }

    public final InteractionPreloadVideoWrapper getPreload() {
        return this.preload;
    }

    public final void setPreload(InteractionPreloadVideoWrapper preload) {
        this.preload = preload;
    }

    public final List<InteractionVariableModel> getHidden_vars() {
        return this.hidden_vars;
    }

    public final void setHidden_vars(List<InteractionVariableModel> hidden_vars) {
        this.hidden_vars = hidden_vars;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, and null fields print as null.
        return "InteractionModel(title='" + this.title + "', edge_id=" + this.edge_id + ", story_list=" + this.story_list + ", edges=" + this.edges + ", preload=" + this.preload + ", hidden_vars=" + this.hidden_vars + ")";
    }
}
