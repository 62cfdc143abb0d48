package com.xx.blbl.model.player;

import java.util.List;

import s7.b_2;

/**
 * Dolby block with a type code and an audio list. The list holds DashMediaModel entries, not
 * DolbyAudioModel, and starts null.
 */
public final class DolbyModel {

    @b_2("type")
    private int type;
    @b_2("audio")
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
