/*
 * Holds one page of watch history: a cursor object for paging, the list of history videos and a
 * list of tabs. The list fields are typed ArrayList, so Gson builds ArrayList instances and
 * callers get those directly. There is no toString override, so Object's default is used.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.common.CursorModel;
import com.xx.blbl.model.common.TabModel;
import com.xx.blbl.model.video.HistoryVideoModel;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class HistoryListResponse implements Serializable {
    /**
     * Stays null when the reply lacks a cursor key, so readers must check it before use.
     */
    @SerializedName("cursor")
    private CursorModel cursor;

    @SerializedName("list")
    private ArrayList<HistoryVideoModel> list;

    @SerializedName("tab")
    private ArrayList<TabModel> tab;

    public final CursorModel getCursor() {
        return this.cursor;
    }

    public final ArrayList<HistoryVideoModel> getList() {
        return this.list;
    }

    public final ArrayList<TabModel> getTab() {
        return this.tab;
    }

    public final void setCursor(CursorModel cursor) {
        this.cursor = cursor;
    }

    public final void setList(ArrayList<HistoryVideoModel> list) {
        this.list = list;
    }

    public final void setTab(ArrayList<TabModel> tab) {
        this.tab = tab;
    }

}
