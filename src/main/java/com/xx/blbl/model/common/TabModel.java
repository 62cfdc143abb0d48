package com.xx.blbl.model.common;

import java.io.Serializable;

import s7.b_2;

/**
 * type and name both start as empty strings. Their getters return null only if a setter was passed
 * null.
 */
public final class TabModel implements Serializable {
    @b_2("type")
    private String type = "";
    @b_2("name")
    private String name = "";
    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setType(String type) {
        this.type = type;
    }
    @Override
    public String toString() {
        return "TabModel(type='" + this.type + "', name='" + this.name + "')";
    }

}
