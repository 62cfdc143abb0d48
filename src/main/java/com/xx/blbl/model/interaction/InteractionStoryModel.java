/*
 * Describes one story entry: node_id and edge_id ints, a title, cid, start_pos, cover, an
 * is_current int and a cursor, all mapped from JSON keys. The is_current field is read through
 * is_current() and written through set_current(), not through a get and set pair. The other fields
 * have plain getters and setters, and toString prints every field in declaration order.
 */
package com.xx.blbl.model.interaction;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class InteractionStoryModel implements Serializable {
    @SerializedName("node_id")
    private int node_id;

    @SerializedName("edge_id")
    private int edge_id;

    @SerializedName("title")
    private String title;

    @SerializedName("cid")
    private long cid;

    @SerializedName("start_pos")
    private long start_pos;

    @SerializedName("cover")
    private String cover;

    /**
     * Kept as an int, not a boolean, and stays 0 when the key is absent.
     */
    @SerializedName("is_current")
    private int is_current;

    @SerializedName("cursor")
    private long cursor;

    /**
     * Gson uses this no-argument constructor when it builds the object, so title and cover start
     * as "" and stay so when their keys are missing from the JSON.
     */
    public InteractionStoryModel() {
        this.title = "";
        this.cover = "";
    }

    public final long getCid() {
        return this.cid;
    }

    public final String getCover() {
        return this.cover;
    }

    public final long getCursor() {
        return this.cursor;
    }

    public final int getEdge_id() {
        return this.edge_id;
    }

    public final int getNode_id() {
        return this.node_id;
    }

    public final long getStart_pos() {
        return this.start_pos;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int is_current() {
        return this.is_current;
    }

    public final void setCid(long cid) {
        this.cid = cid;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setCursor(long cursor) {
        this.cursor = cursor;
    }

    public final void setEdge_id(int edge_id) {
        this.edge_id = edge_id;
    }

    public final void setNode_id(int node_id) {
        this.node_id = node_id;
    }

    public final void setStart_pos(long start_pos) {
        this.start_pos = start_pos;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void set_current(int is_current) {
        this.is_current = is_current;
    }

    @Override
    public String toString() {
        // An entry with node_id 1, edge_id 2, title A, cid 3 and is_current 1, with the rest at
        // defaults, prints as InteractionStoryModel(node_id=1, edge_id=2, title='A', cid=3,
        // start_pos=0, cover='', is_current=1, cursor=0).
        StringBuilder sb = new StringBuilder("InteractionStoryModel(node_id=");
        sb.append(this.node_id);
        sb.append(", edge_id=");
        sb.append(this.edge_id);
        sb.append(", title='");
        sb.append(this.title);
        sb.append("', cid=");
        sb.append(this.cid);
        sb.append(", start_pos=");
        sb.append(this.start_pos);
        sb.append(", cover='");
        sb.append(this.cover);
        sb.append("', is_current=");
        sb.append(this.is_current);
        sb.append(", cursor=");
        sb.append(this.cursor);
        sb.append(')');
        return sb.toString();
    }
}
