/*
 * Wraps the subtitles JSON array as a list of SubtitleInfoModel entries for Gson.
 */
package com.xx.blbl.model.subtitle;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SubtitleWrapper implements Serializable {
    @SerializedName("subtitles")
    private List<SubtitleInfoModel> subtitles;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SubtitleWrapper(subtitles=");
        sb.append(this.subtitles);
        sb.append(')');
        return sb.toString();
    }

    public final List<SubtitleInfoModel> getSubtitles() {
        return this.subtitles;
    }

    public final void setSubtitles(List<SubtitleInfoModel> subtitles) {
        this.subtitles = subtitles;
    }
}
