/*
 * Describes one lane as parsed by Gson: a title, a style string, a size, a module_id, and lists of
 * header and item models. The lists start as null and the two strings as empty. A reader must
 * null-check headers, items and timelineDay, but can use title and style directly. timelineDay is
 * the only field without an explicit JSON key, and it is also the only one toString leaves out.
 */
package com.xx.blbl.model.lane;

import com.xx.blbl.model.series.timeline.TimeLineADayModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LaneInfoModel implements Serializable {

    @SerializedName("headers")
    private List<LaneHeaderModel> headers;

    @SerializedName("items")
    private List<LaneItemModel> items;

    @SerializedName("module_id")
    private long module_id;

    @SerializedName("size")
    private int size;

    private List<TimeLineADayModel> timelineDay;

    @SerializedName("title")
    private String title = "";

    @SerializedName("style")
    private String style = "";

    @Override
    public String toString() {
        // A null list prints as "null", and each element of a list prints through its own
        // toString.
        return "LaneInfoModel(title='" + this.title + "', style='" + this.style + "', size=" + this.size + ", module_id=" + this.module_id + ", items=" + this.items + ", headers=" + this.headers + ')';
    }

    public final List<LaneHeaderModel> getHeaders() {
        return this.headers;
    }

    public final List<LaneItemModel> getItems() {
        return this.items;
    }

    public final long getModule_id() {
        return this.module_id;
    }

    public final int getSize() {
        return this.size;
    }

    public final String getStyle() {
        return this.style;
    }

    public final List<TimeLineADayModel> getTimelineDay() {
        return this.timelineDay;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setHeaders(List<LaneHeaderModel> headers) {
        this.headers = headers;
    }

    public final void setItems(List<LaneItemModel> items) {
        this.items = items;
    }

    public final void setModule_id(long module_id) {
        this.module_id = module_id;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final void setStyle(String style) {
        // Throws on null, which keeps the "" default non-null unless Gson writes a JSON null
        // straight into the field.
        Intrinsics.checkNotNullParameter(style, "<set-?>");
        this.style = style;
    }

    public final void setTimelineDay(List<TimeLineADayModel> timelineDay) {
        this.timelineDay = timelineDay;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
