/*
 * Holds two parts of player info read from one reply: interaction data and a subtitle wrapper.
 * Either may be null when the reply lacks that key, so readers must check each before use.
 * toString prints subtitle before interaction.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.interaction.InteractionInfo;
import com.xx.blbl.model.subtitle.SubtitleWrapper;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class PlayerInfoDataWrapper implements Serializable {

    @SerializedName("interaction")
    private InteractionInfo interaction;

    @SerializedName("subtitle")
    private SubtitleWrapper subtitle;

    public final InteractionInfo getInteraction() {
        return this.interaction;
    }

    public final SubtitleWrapper getSubtitle() {
        return this.subtitle;
    }

    public final void setInteraction(InteractionInfo interaction) {
        this.interaction = interaction;
    }

    public final void setSubtitle(SubtitleWrapper subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String toString() {
        return "PlayerInfoDataWrapper(subtitle=" + this.subtitle + ", interaction=" + this.interaction + ')';
    }
}
