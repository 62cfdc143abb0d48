/*
 * Holds the text and label_theme strings Gson reads for a label, which UserDetailInfoModel fills
 * from its vip_label key.
 */
package com.xx.blbl.model.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class VipInfoModel implements Serializable {
    @SerializedName("text")
    private String text = "";
    @SerializedName("label_theme")
    private String label_theme = "";

    @Override
    public String toString() {
        // Quotes both values, e.g. text=t and label_theme=x print VipInfoModel(text='t',
        // label_theme='x').
        StringBuilder sb = new StringBuilder("VipInfoModel(text='");
        sb.append(this.text);
        sb.append("', label_theme='");
        sb.append(this.label_theme);
        sb.append("')");
        return sb.toString();
    }

    public final String getLabel_theme() {
        return this.label_theme;
    }

    public final String getText() {
        return this.text;
    }

    public final void setLabel_theme(String label_theme) {
        this.label_theme = label_theme;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
