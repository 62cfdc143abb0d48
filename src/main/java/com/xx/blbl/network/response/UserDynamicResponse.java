/*
 * Holds one page of a user's published videos under the key archives, plus a has_more flag.
 * has_more defaults to false, so a reply without that key gives false, and archives stays null
 * when its key is missing.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.video.VideoModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class UserDynamicResponse implements Serializable {

    @SerializedName("archives")
    private List<VideoModel> archives;

    @SerializedName("has_more")
    private boolean has_more;

    public final List<VideoModel> getArchives() {
        return this.archives;
    }

    public final boolean getHas_more() {
        return this.has_more;
    }

    public final void setArchives(List<VideoModel> archives) {
        this.archives = archives;
    }

    public final void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    @Override
    public String toString() {
        return "UserDynamicResponse(archives=" + this.archives + ", has_more=" + this.has_more + ')';
    }
}
