package com.xx.blbl.model.live;

import j8.KotlinIntrinsics;

import java.io.Serializable;
import java.util.List;

import s7.JsonField;

/**
 * Parent area that groups its child categories in list. list has no default and may be null. name
 * starts empty and its setter rejects null.
 */
public final class LiveAreaCategoryParent implements Serializable {

    @JsonField("id")
    private long id;

    @JsonField("list")
    private List<LiveAreaCategory> list;

    @JsonField("name")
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
        KotlinIntrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
