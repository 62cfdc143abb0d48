/*
 * Holds one room module entry as parsed by Gson: a long id, an int sort and type, and pic and
 * title strings. Numbers default to 0 and strings to empty, and only the two string setters reject
 * null.
 */
package com.xx.blbl.model.live;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LiveRoomModule implements Serializable {

    @SerializedName("id")
    private long id;

    /**
     * Stored only; nothing in this class orders instances by sort, so any sorting happens in the
     * code that uses them.
     */
    @SerializedName("sort")
    private int sort;

    /**
     * Read as a plain int; this class does not check it against any set of allowed values.
     */
    @SerializedName("type")
    private int type;

    @SerializedName("pic")
    private String pic = "";

    @SerializedName("title")
    private String title = "";

    @Override
    public String toString() {
        return "LiveRoomModule(id=" + this.id + ", pic='" + this.pic + "', title='" + this.title + "', type=" + this.type + ", sort=" + this.sort + ')';
    }

    public final long getId() {
        return this.id;
    }

    public final String getPic() {
        return this.pic;
    }

    public final int getSort() {
        return this.sort;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setPic(String pic) {
        Intrinsics.checkNotNullParameter(pic, "<set-?>");
        this.pic = pic;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
