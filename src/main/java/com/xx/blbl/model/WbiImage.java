/*
 * Holds two URL strings that Gson binds from the JSON keys img_url and sub_url; both start as
 * empty strings, setters replace them and toString prints both.
 */
package com.xx.blbl.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class WbiImage implements Serializable {

    /**
     * SerializedName ties the JSON key to the field apart from its Java name, so the mapping holds
     * if the field is renamed or shrunk.
     */
    @SerializedName("img_url")
    private String img_url = "";

    @SerializedName("sub_url")
    private String sub_url = "";

    @Override
    public String toString() {
        return "WbiImage(img_url='" + this.img_url + "', sub_url='" + this.sub_url + "')";
    }

    public final String getImg_url() {
        return this.img_url;
    }

    public final String getSub_url() {
        return this.sub_url;
    }

    public final void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public final void setSub_url(String sub_url) {
        this.sub_url = sub_url;
    }
}
