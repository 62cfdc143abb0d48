/*
 * Groups LiveAreaCategory entries under a parent with an id and a name, read by Gson from the id,
 * list and name keys. list starts as null, and setList stores the given reference without copying
 * it. Later changes to the passed list therefore show through getList.
 */
package com.xx.blbl.model.live;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LiveAreaCategoryParent implements Serializable {

    @SerializedName("id")
    private long id;

    @SerializedName("list")
    private List<LiveAreaCategory> list;

    @SerializedName("name")
    private String name = "";

    @Override
    public String toString() {
        return "LiveAreaCategoryParent(id=" + this.id + ", name='" + this.name + "', list=" + this.list + ')';
    }

    public final long getId() {
        return this.id;
    }

    public final List<LiveAreaCategory> getList() {
        return this.list;
    }

    public final String getName() {
        return this.name;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setList(List<LiveAreaCategory> list) {
        this.list = list;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
