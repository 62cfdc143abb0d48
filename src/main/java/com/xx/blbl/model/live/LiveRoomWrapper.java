/*
 * Holds one live-room block mapped by Gson: the JSON "list" array of rooms plus its "module_info"
 * object. It offers plain getters and setters with no validation, and both fields stay null when
 * their keys are missing.
 */
package com.xx.blbl.model.live;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LiveRoomWrapper implements Serializable {

    @SerializedName("list")
    private List<LiveRoomItem> list;
    @SerializedName("module_info")
    private LiveRoomModule module_info;

    @Override
    public String toString() {
        // Labels the list as room_list rather than list, so log text differs from the JSON key it
        // came from.
        return "LiveRoomWrapper(module_info=" + this.module_info + ", room_list=" + this.list + ')';
    }

    public final List<LiveRoomItem> getList() {
        return this.list;
    }

    public final LiveRoomModule getModule_info() {
        return this.module_info;
    }

    public final void setList(List<LiveRoomItem> list) {
        this.list = list;
    }

    public final void setModule_info(LiveRoomModule module_info) {
        this.module_info = module_info;
    }
}
