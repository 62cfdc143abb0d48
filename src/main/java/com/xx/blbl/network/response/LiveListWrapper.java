/*
 * Holds the live home data in three parts: an area entrance wrapper, a list of recommended rooms
 * given as plain room items, and a room list whose entries are room wrappers. The two lists use
 * different element types, so code that shows both must handle each one separately. Gson fills
 * each field by its serialized name and leaves any absent one null.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.live.LiveAreaEntranceWrapper;
import com.xx.blbl.model.live.LiveRoomItem;
import com.xx.blbl.model.live.LiveRoomWrapper;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LiveListWrapper implements Serializable {

    @SerializedName("area_entrance_v2")
    private LiveAreaEntranceWrapper area_entrance_v2;

    /**
     * Element type is the plain room item, not the wrapper used by room_list.
     */
    @SerializedName("recommend_room_list")
    private List<LiveRoomItem> recommend_room_list;

    @SerializedName("room_list")
    private List<LiveRoomWrapper> room_list;

    @Override
    public String toString() {
        // Prints room_list before recommend_room_list, which is not the field order; each part
        // uses its own toString, and a null prints as "null".
        StringBuilder sb = new StringBuilder("LiveListWrapper(area_entrance_v2=");
        sb.append(this.area_entrance_v2);
        sb.append(", room_list=");
        sb.append(this.room_list);
        sb.append(", recommend_room_list=");
        sb.append(this.recommend_room_list);
        sb.append(')');
        return sb.toString();
    }


    public final LiveAreaEntranceWrapper getArea_entrance_v2() {
        return this.area_entrance_v2;
    }

    public final List<LiveRoomItem> getRecommend_room_list() {
        return this.recommend_room_list;
    }

    public final List<LiveRoomWrapper> getRoom_list() {
        return this.room_list;
    }

    public final void setArea_entrance_v2(LiveAreaEntranceWrapper area_entrance_v2) {
        this.area_entrance_v2 = area_entrance_v2;
    }

    public final void setRecommend_room_list(List<LiveRoomItem> recommend_room_list) {
        this.recommend_room_list = recommend_room_list;
    }

    public final void setRoom_list(List<LiveRoomWrapper> room_list) {
        this.room_list = room_list;
    }

}
