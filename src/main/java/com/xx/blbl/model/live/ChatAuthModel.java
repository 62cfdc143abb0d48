/*
 * Holds a chat authentication payload keyed for Gson. It has roomid and uid, a protover, platform
 * and type with preset values, and a key string. The defaults sit in field initializers, so a new
 * instance already has protover 3, platform "web" and type 2. Only roomid, uid and key start at 0
 * or empty.
 */
package com.xx.blbl.model.live;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ChatAuthModel implements Serializable {

    @SerializedName("roomid")
    private long roomid;

    @SerializedName("uid")
    private long uid;

    /**
     * The default 3 applies both to new instances and to Gson parsing of JSON that lacks this key,
     * because the no-arg constructor runs before the fields are filled.
     */
    @SerializedName("protover")
    private int protover = 3;

    @SerializedName("platform")
    private String platform = "web";

    @SerializedName("type")
    private int type = 2;

    @SerializedName("key")
    private String key = "";

    @Override
    public String toString() {
        return "ChatAuthModel(uid=" + this.uid + ", roomid=" + this.roomid + ", protover=" + this.protover + ", platform='" + this.platform + "', type=" + this.type + ", key='" + this.key + "')";
    }

    public final String getKey() {
        return this.key;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final int getProtover() {
        return this.protover;
    }

    public final long getRoomid() {
        return this.roomid;
    }

    public final int getType() {
        return this.type;
    }

    public final long getUid() {
        return this.uid;
    }

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    public final void setPlatform(String platform) {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }

    public final void setProtover(int protover) {
        this.protover = protover;
    }

    public final void setRoomid(long roomid) {
        this.roomid = roomid;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }
}
