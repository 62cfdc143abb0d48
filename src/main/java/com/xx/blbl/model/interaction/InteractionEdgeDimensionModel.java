/*
 * Gson-mapped video size for an interactive edge; width, height and rotate read 0 and sar reads ""
 * when their keys are absent.
 */
package com.xx.blbl.model.interaction;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Size of the video the choice positions refer to.
 */
public final class InteractionEdgeDimensionModel implements Serializable {
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;
    /**
     * rotate is a bare int with no range check here; whatever the JSON sends is kept as it is.
     */
    @SerializedName("rotate")
    private int rotate;
    /**
     * sar stays a string; nothing here parses it into numbers.
     */
    @SerializedName("sar")
    private String sar = "";

    public final int getWidth() {
        return this.width;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final int getRotate() {
        return this.rotate;
    }

    public final void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public final String getSar() {
        return this.sar;
    }

    public final void setSar(String sar) {
        this.sar = sar;
    }

    @Override
    public String toString() {
        return "InteractionEdgeDimensionModel(width=" + this.width + ", height=" + this.height + ", rotate=" + this.rotate + ", sar='" + this.sar + "')";
    }
}
