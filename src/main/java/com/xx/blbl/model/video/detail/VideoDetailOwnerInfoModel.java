/*
 * Wraps the uploader entry of a video detail: the owner data sits one level deeper under the inner
 * card key beside the follow flag, so it is reached as getCard().getCard() from VideoDetailModel.
 */
package com.xx.blbl.model.video.detail;

import com.xx.blbl.model.user.OwnerModel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class VideoDetailOwnerInfoModel implements Serializable {
    @SerializedName(value = "card")
    private OwnerModel card; // 视频UP主信息
    /**
     * A missing key leaves following false.
     */
    @SerializedName(value = "following")
    private boolean following; // 是否关注此UP主

    public final OwnerModel getCard() {
        return card;
    }

    public final boolean getFollowing() {
        return following;
    }

    public final void setCard(OwnerModel ownerModel) {
        card = ownerModel;
    }

    public final void setFollowing(boolean following) {
        this.following = following;
    }

    @Override
    public String toString() {
        return "VideoDetailOwnerInfoModel(card=" + card + ", following=" + following + ")";
    }
}
