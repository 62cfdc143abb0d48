package com.xx.blbl.model.live;

import j8.KotlinIntrinsics;

import java.io.Serializable;

import s7.JsonField;

/**
 * One live room in a listing. Every string field starts empty and its setter rejects null, so
 * getters return non-null values unless deserialization writes null directly. Numeric fields stay
 * 0 when their JSON keys are missing.
 */
public final class LiveRoomItem implements Serializable {

    /**
     * area_v2_id and area_v2_parent_id are stored separately from area_v2_name and
     * area_v2_parent_name. Nothing here keeps the ids and names consistent.
     */
    @JsonField("area_v2_id")
    private long area_v2_id;

    @JsonField("area_v2_parent_id")
    private long area_v2_parent_id;

    @JsonField("broadcast_type")
    private int broadcast_type;

    /**
     * online is a long, so large counts do not overflow an int.
     */
    @JsonField("online")
    private long online;

    @JsonField("roomid")
    private long roomid;

    @JsonField("area_v2_name")
    private String area_v2_name = "";

    @JsonField("area_v2_parent_name")
    private String area_v2_parent_name = "";

    @JsonField("cover")
    private String cover = "";

    @JsonField("link")
    private String link = "";

    @JsonField("title")
    private String title = "";

    @JsonField("uname")
    private String uname = "";

    @JsonField("face")
    private String face = "";

    /**
     * uid is a string here, while roomid is a long. Convert before comparing it with numeric ids.
     */
    @JsonField("uid")
    private String uid = "";

    @Override
    public String toString() {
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
        KotlinIntrinsics.checkNotNullParameter(area_v2_name, "<set-?>");
        this.area_v2_name = area_v2_name;
    }

    public final void setArea_v2_parent_id(long area_v2_parent_id) {
        this.area_v2_parent_id = area_v2_parent_id;
    }

    public final void setArea_v2_parent_name(String area_v2_parent_name) {
        KotlinIntrinsics.checkNotNullParameter(area_v2_parent_name, "<set-?>");
        this.area_v2_parent_name = area_v2_parent_name;
    }

    public final void setBroadcast_type(int broadcast_type) {
        this.broadcast_type = broadcast_type;
    }

    public final void setCover(String cover) {
        KotlinIntrinsics.checkNotNullParameter(cover, "<set-?>");
        this.cover = cover;
    }

    public final void setFace(String face) {
        KotlinIntrinsics.checkNotNullParameter(face, "<set-?>");
        this.face = face;
    }

    public final void setLink(String link) {
        KotlinIntrinsics.checkNotNullParameter(link, "<set-?>");
        this.link = link;
    }

    public final void setOnline(long online) {
        this.online = online;
    }

    public final void setRoomid(long roomid) {
        this.roomid = roomid;
    }

    public final void setTitle(String title) {
        KotlinIntrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setUid(String uid) {
        KotlinIntrinsics.checkNotNullParameter(uid, "<set-?>");
        this.uid = uid;
    }

    public final void setUname(String uname) {
        KotlinIntrinsics.checkNotNullParameter(uname, "<set-?>");
        this.uname = uname;
    }
}
