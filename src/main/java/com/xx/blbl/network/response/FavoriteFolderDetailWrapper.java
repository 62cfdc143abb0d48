/*
 * Holds one page of a favorite folder's contents: the folder info, the list of media entries and a
 * has_more flag for whether further pages exist. Gson fills the fields by their serialized names.
 * The class has only accessors and a toString that prints all three.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.favorite.FolderDetailModel;
import com.xx.blbl.model.video.HistoryVideoModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class FavoriteFolderDetailWrapper implements Serializable {

    /**
     * Defaults to false, so a reply with no has_more key gives false.
     */
    @SerializedName("has_more")
    private boolean has_more;

    @SerializedName("medias")
    private List<HistoryVideoModel> medias;

    /**
     * Stays null when the reply has no info key, so readers must check it before use.
     */
    @SerializedName("info")
    private FolderDetailModel info;

    public final boolean getHas_more() {
        return this.has_more;
    }

    public final FolderDetailModel getInfo() {
        return this.info;
    }

    public final List<HistoryVideoModel> getMedias() {
        return this.medias;
    }

    public final void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public final void setInfo(FolderDetailModel info) {
        this.info = info;
    }

    public final void setMedias(List<HistoryVideoModel> medias) {
        this.medias = medias;
    }

    @Override
    public String toString() {
        return "FavoriteFolderDetailWrapper(has_more=" + this.has_more + ", medias=" + this.medias + ", info=" + this.info + ')';
    }
}
