/*
 * Wraps one optional DashMediaModel audio track together with a display flag, both filled by Gson.
 */
package com.xx.blbl.model.player;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class FlacInfoModel implements Serializable {

    /**
     * Starts true, so JSON lacking "display" leaves the flag on; only an explicit false turns it
     * off.
     */
    @SerializedName("display")
    private boolean display = true;
    /**
     * Null when the key is absent.
     */
    @SerializedName("audio")
    private DashMediaModel audio;

    public final DashMediaModel getAudio() {
        return this.audio;
    }

    public final boolean getDisplay() {
        return this.display;
    }

    public final void setAudio(DashMediaModel audio) {
        this.audio = audio;
    }

    public final void setDisplay(boolean display) {
        this.display = display;
    }

    @Override
    public String toString() {
        return "FlacInfoModel(display=" + this.display + ", audio=" + this.audio + ")";
    }
}
