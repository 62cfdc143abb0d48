/*
 * Holds one variable entry: a float value, string id and id_v2, an int type, an is_show int and a
 * name, all mapped from JSON keys. The strings start as "" and type starts at 1, so keys missing
 * from the JSON leave those values in place instead of null or 0. is_show is read through
 * is_show() and written through set_show().
 */
package com.xx.blbl.model.interaction;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class InteractionVariableModel implements Serializable {
    @SerializedName("value")
    private float value;

    @SerializedName("id")
    private String id = "";

    @SerializedName("id_v2")
    private String id_v2 = "";

    /**
     * Unlike the other ints, type defaults to 1, so a record without a type key reports 1, not 0.
     */
    @SerializedName("type")
    private int type = 1;

    @SerializedName("is_show")
    private int is_show;

    @SerializedName("name")
    private String name = "";

    public final String getId() {
        return this.id;
    }

    public final String getId_v2() {
        return this.id_v2;
    }

    public final String getName() {
        return this.name;
    }

    public final int getType() {
        return this.type;
    }

    public final float getValue() {
        return this.value;
    }

    public final int is_show() {
        return this.is_show;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setId_v2(String id_v2) {
        this.id_v2 = id_v2;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setValue(float value) {
        this.value = value;
    }

    public final void set_show(int is_show) {
        this.is_show = is_show;
    }

    @Override
    public String toString() {
        // value prints as a float, so 5 shows as 5.0. A default object with value 5 prints as
        // InteractionVariableModel(value=5.0, id='', id_v2='', type=1, is_show=0, name='').
        StringBuilder sb = new StringBuilder("InteractionVariableModel(value=");
        sb.append(this.value);
        sb.append(", id='");
        sb.append(this.id);
        sb.append("', id_v2='");
        sb.append(this.id_v2);
        sb.append("', type=");
        sb.append(this.type);
        sb.append(", is_show=");
        sb.append(this.is_show);
        sb.append(", name='");
        sb.append(this.name);
        sb.append("')");
        return sb.toString();
    }
}
