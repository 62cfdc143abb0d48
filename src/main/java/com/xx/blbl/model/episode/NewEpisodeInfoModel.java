/*
 * Holds a short record of desc, id and title that Gson reads from JSON keys of the same names.
 * desc and title start as "" and id as 0 when a key is missing.
 */
package com.xx.blbl.model.episode;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class NewEpisodeInfoModel implements Serializable {
    @SerializedName("desc")
    private String desc = "";
    @SerializedName("id")
    private long id ;
    @SerializedName("title")
    private String title = "";
    public final String getDesc() {
        return this.desc;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
    /**
     * Quotes the strings but not id, so desc "d", id 7 and title "t" give
     * "NewEpisodeInfoModel(desc='d', id=7, title='t')".
     */
    @Override
    public String toString() {
        return "NewEpisodeInfoModel(desc='" + this.desc + "', id=" + this.id + ", title='" + this.title + "')";
    }

}
