package com.xx.blbl.model.player;

import java.io.Serializable;

import s7.b_2;

public final class FlacInfoModel implements Serializable {

    /**
     * display starts true, so it stays true unless explicitly set to false. audio starts null.
     */
    @b_2("display")
    private boolean display = true;
    @b_2("audio")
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
