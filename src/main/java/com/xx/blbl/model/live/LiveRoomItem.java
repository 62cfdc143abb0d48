/*
 * Describes one live room entry as parsed by Gson, with each field mapped to the JSON key of the
 * same name. The numeric fields default to 0 and every string field defaults to empty. A key
 * missing from the response therefore leaves 0 or "" rather than null. The string setters throw on
 * null, but Gson writes the fields directly and is not held to that check. toString lists every
 * field, so a logged instance is complete but long.
 */
package com.xx.blbl.model.live;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LiveRoomItem implements Serializable {

    /**
     * Paired with area_v2_name below; the id and the name are stored independently, and nothing
     * here checks that they agree.
     */
    @SerializedName("area_v2_id")
    private long area_v2_id;

    /**
     * Paired with area_v2_parent_name, again with no check that the id and the name agree.
     */
    @SerializedName("area_v2_parent_id")
    private long area_v2_parent_id;

    @SerializedName("broadcast_type")
    private int broadcast_type;

    /**
     * Stored as a long, so 0 is what both a zero count and a missing key produce.
     */
    @SerializedName("online")
    private long online;

    /**
     * This id is numeric while uid below is a String, so code that compares or combines the two
     * ids has to convert one of them.
     */
    @SerializedName("roomid")
    private long roomid;

    @SerializedName("area_v2_name")
    private String area_v2_name = "";

    @SerializedName("area_v2_parent_name")
    private String area_v2_parent_name = "";

    @SerializedName("cover")
    private String cover = "";

    @SerializedName("link")
    private String link = "";

    @SerializedName("title")
    private String title = "";

    @SerializedName("uname")
    private String uname = "";

    @SerializedName("face")
    private String face = "";

    /**
     * Stored as a String even though roomid is a long; Gson's String handling accepts either a
     * JSON number or a JSON string here and keeps it as text.
     */
    @SerializedName("uid")
    private String uid = "";

    @Override
    public String toString() {
        // Strings are printed in single quotes and numbers without them, so an empty string field
        // shows as ''.
        return "LiveRoomItem(area_v2_id=" + this.area_v2_id + ", area_v2_parent_id=" + this.area_v2_parent_id + ", area_v2_name='" + this.area_v2_name + "', area_v2_parent_name='" + this.area_v2_parent_name + "', broadcast_type=" + this.broadcast_type + ", cover='" + this.cover + "', link='" + this.link + "', online=" + this.online + ", roomid=" + this.roomid + ", title='" + this.title + "', uname='" + this.uname + "', face='" + this.face + "', uid='" + this.uid + "')";
    }

    public final long getArea_v2_id() {
        return this.area_v2_id;
    }

    public final String getArea_v2_name() {
        return this.area_v2_name;
    }

    public final long getArea_v2_parent_id() {
        return this.area_v2_parent_id;
    }

    public final String getArea_v2_parent_name() {
        return this.area_v2_parent_name;
    }

    public final int getBroadcast_type() {
        return this.broadcast_type;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getFace() {
        return this.face;
    }

    public final String getLink() {
        return this.link;
    }

    public final long getOnline() {
        return this.online;
    }

    public final long getRoomid() {
        return this.roomid;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getUname() {
        return this.uname;
    }

    public final void setArea_v2_id(long area_v2_id) {
        this.area_v2_id = area_v2_id;
    }

    public final void setArea_v2_name(String area_v2_name) {
        Intrinsics.checkNotNullParameter(area_v2_name, "<set-?>");
        this.area_v2_name = area_v2_name;
    }

    public final void setArea_v2_parent_id(long area_v2_parent_id) {
        this.area_v2_parent_id = area_v2_parent_id;
    }

    public final void setArea_v2_parent_name(String area_v2_parent_name) {
        Intrinsics.checkNotNullParameter(area_v2_parent_name, "<set-?>");
        this.area_v2_parent_name = area_v2_parent_name;
    }

    public final void setBroadcast_type(int broadcast_type) {
        this.broadcast_type = broadcast_type;
    }

    public final void setCover(String cover) {
        Intrinsics.checkNotNullParameter(cover, "<set-?>");
        this.cover = cover;
    }

    public final void setFace(String face) {
        Intrinsics.checkNotNullParameter(face, "<set-?>");
        this.face = face;
    }

    public final void setLink(String link) {
        Intrinsics.checkNotNullParameter(link, "<set-?>");
        this.link = link;
    }

    public final void setOnline(long online) {
        this.online = online;
    }

    public final void setRoomid(long roomid) {
        this.roomid = roomid;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    /**
     * Accepts any non-null text, including empty, so an empty uid looks the same as one that was
     * never set.
     */
    public final void setUid(String uid) {
        Intrinsics.checkNotNullParameter(uid, "<set-?>");
        this.uid = uid;
    }

    public final void setUname(String uname) {
        Intrinsics.checkNotNullParameter(uname, "<set-?>");
        this.uname = uname;
    }
}
