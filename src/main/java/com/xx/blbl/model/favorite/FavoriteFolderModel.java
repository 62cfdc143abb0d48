/*
 * Gson-mapped favourite folder with plain accessors; the string fields start empty, so a key
 * missing from the JSON reads as "" rather than null, while id and media_count read 0.
 */
package com.xx.blbl.model.favorite;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One favourite folder of a user. imageUrl is not sent by the server: the folder list fills it
 * with the cover cached for the folder.
 */
public final class FavoriteFolderModel implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title = "";
    @SerializedName("media_count")
    private int media_count;
    /**
     * The key is mapped, so a payload that does carry imageUrl still fills it; otherwise only
     * setImageUrl changes it.
     */
    @SerializedName("imageUrl")
    private String imageUrl = "";

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final int getMedia_count() {
        return this.media_count;
    }

    public final void setMedia_count(int media_count) {
        this.media_count = media_count;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        // Strings print quoted and numbers bare, so an empty title shows as title=''.
        return "FavoriteFolderModel(id=" + this.id + ", title='" + this.title + "', media_count=" + this.media_count + ", imageUrl='" + this.imageUrl + "')";
    }
}
