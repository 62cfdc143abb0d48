/*
 * Holds a tab's "type" and "name" strings as Gson maps them from JSON. Both default to "" when a
 * key is absent.
 */
package com.xx.blbl.model.common;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class TabModel implements Serializable {
    @SerializedName("type")
    private String type = "";
    @SerializedName("name")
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
    /**
     * Quotes both values, so type "a" and name "b" yield "TabModel(type='a', name='b')".
     */
    @Override
    public String toString() {
        return "TabModel(type='" + this.type + "', name='" + this.name + "')";
    }

}
