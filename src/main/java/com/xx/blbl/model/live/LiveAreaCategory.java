/*
 * Gson-mapped live sub-area holding id, parent_id and the area_v2 pair side by side; the accessors
 * return each raw field, so the choice between them is left to callers.
 */
package com.xx.blbl.model.live;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One live sub-area. The area_v2 ids, when not 0, take the place of id and parent_id; name, when
 * not empty, takes the place of title.
 */
public final class LiveAreaCategory implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("parent_id")
    private long parent_id;
    /**
     * 0 is what an absent key leaves, which is why the rule above treats 0 as not set: with id 5
     * and area_v2_id 33 the area to use is 33, with area_v2_id 0 it is 5.
     */
    @SerializedName("area_v2_id")
    private long area_v2_id;
    @SerializedName("area_v2_parent_id")
    private long area_v2_parent_id;
    /**
     * name and title both start empty, so the rule keeps title when name is missing or sent empty.
     */
    @SerializedName("name")
    private String name = "";
    @SerializedName("title")
    private String title = "";
    /**
     * pic starts empty too; nothing here checks that it holds a URL.
     */
    @SerializedName("pic")
    private String pic = "";

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final long getParent_id() {
        return this.parent_id;
    }

    public final void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public final long getArea_v2_id() {
        return this.area_v2_id;
    }

    public final void setArea_v2_id(long area_v2_id) {
        this.area_v2_id = area_v2_id;
    }

    public final long getArea_v2_parent_id() {
        return this.area_v2_parent_id;
    }

    public final void setArea_v2_parent_id(long area_v2_parent_id) {
        this.area_v2_parent_id = area_v2_parent_id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getPic() {
        return this.pic;
    }

    public final void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public String toString() {
        return "LiveAreaCategory(id=" + this.id + ", parent_id=" + this.parent_id + ", area_v2_id=" + this.area_v2_id + ", area_v2_parent_id=" + this.area_v2_parent_id + ", name='" + this.name + "', title='" + this.title + "', pic='" + this.pic + "')";
    }
}
