/*
 * Carries the mid, attribute and special values that Gson reads for a relation check, exposed
 * through plain getters and setters.
 */
package com.xx.blbl.model.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class CheckRelationModel implements Serializable {
    @SerializedName("special")
    private int special;
    @SerializedName("attribute")
    private int attribute;
    @SerializedName("mid")
    private long mid;

    @Override
    public String toString() {
        // Prints mid first rather than in declaration order, e.g. mid=5, attribute=2, special=0
        // gives CheckRelationModel(mid=5, attribute=2, special=0).
        StringBuilder sb = new StringBuilder("CheckRelationModel(mid=");
        sb.append(this.mid);
        sb.append(", attribute=");
        sb.append(this.attribute);
        sb.append(", special=");
        sb.append(this.special);
        sb.append(')');
        return sb.toString();
    }

    public final int getAttribute() {
        return this.attribute;
    }

    public final long getMid() {
        return this.mid;
    }

    public final int getSpecial() {
        return this.special;
    }

    public final void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public final void setMid(long mid) {
        this.mid = mid;
    }

    public final void setSpecial(int special) {
        this.special = special;
    }
}
