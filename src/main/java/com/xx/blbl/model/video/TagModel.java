/*
 * Holds one tag's long id, its name and a tag_type string, each mapped by Gson from the same-named
 * JSON key with a 0 or empty default.
 */
package com.xx.blbl.model.video;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class TagModel implements Serializable {

    @SerializedName(value = "tag_id")
    private long tag_id;

    @SerializedName(value = "tag_name")
    private String tag_name = "";

    @SerializedName(value = "tag_type")
    private String tag_type = "";

    public final long getTag_id() {
        return this.tag_id;
    }

    public final String getTag_name() {
        return this.tag_name;
    }

    public final String getTag_type() {
        return this.tag_type;
    }

    public final void setTag_id(long tag_id) {
        this.tag_id = tag_id;
    }

    public final void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public final void setTag_type(String tag_type) {
        this.tag_type = tag_type;
    }

    public String toString() {
        // Prints only tag_id and tag_name; tag_type is left out of the text.
        return "TagModel(tag_id=" + this.tag_id + ", tag_name='" + this.tag_name + "')";
    }
}
