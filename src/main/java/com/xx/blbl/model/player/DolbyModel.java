/*
 * Groups a numeric type with a list of DashMediaModel tracks, as read by Gson. The list is null
 * when absent and type defaults to 0, and neither is checked.
 */
package com.xx.blbl.model.player;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class DolbyModel {

    @SerializedName("type")
    private int type;
    @SerializedName("audio")
    private List<DashMediaModel> audio;

    @Override
    public String toString() {
        return "DolbyModel(type=" + this.type + ", audio=" + this.audio + ')';
    }

    public final List<DashMediaModel> getAudio() {
        return this.audio;
    }

    public final int getType() {
        return this.type;
    }

    public final void setAudio(List<DashMediaModel> audio) {
        this.audio = audio;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
