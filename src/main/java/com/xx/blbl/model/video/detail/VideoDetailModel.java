/*
 * Groups the parts of a video detail response, the video itself, its uploader card, related videos
 * and tags, each mapped by Gson from a capitalised JSON key.
 */
package com.xx.blbl.model.video.detail;

import com.xx.blbl.model.video.TagModel;
import com.xx.blbl.model.video.VideoModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * No field has an initializer, so any key missing from the JSON leaves its getter returning null,
 * and an absent list is null rather than empty.
 */
public final class VideoDetailModel implements Serializable {
    /**
     * These keys start with a capital letter, unlike the snake_case keys of the other models, and
     * must match the JSON exactly.
     */
    @SerializedName(value = "View")
    private VideoModel view;        // 视频基本信息
    @SerializedName(value = "Card")
    private VideoDetailOwnerInfoModel card; // UP主信息
    @SerializedName(value = "Related")
    private List<VideoModel> related; // 相关视频
    @SerializedName(value = "Tags")
    private List<TagModel> tag;          // 视频标签

    public final VideoDetailOwnerInfoModel getCard() {
        return card;
    }

    public final List<VideoModel> getRelated() {
        return related;
    }

    public final List<TagModel> getTag() {
        return tag;
    }

    public final VideoModel getView() {
        return view;
    }

    public final void setCard(VideoDetailOwnerInfoModel videoDetailOwnerInfoModel) {
        card = videoDetailOwnerInfoModel;
    }

    public final void setRelated(List<VideoModel> list) {
        related = list;
    }

    public final void setTag(List<TagModel> list) {
        tag = list;
    }

    public final void setView(VideoModel videoModel) {
        view = videoModel;
    }

    @Override
    public String toString() {
        return new StringBuilder("VideoDetailModel(view=").append(this.view).append(", card=").append(this.card).append(", related=").append(this.related).append(')').toString();
    }
}
