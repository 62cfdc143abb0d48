package com.xx.blbl.model.user;

import java.io.Serializable;

import s7.b_2;

public final class CheckRelationModel implements Serializable {
    @b_2("special")
    private int special;
    @b_2("attribute")
    private int attribute;
    /**
     * mid is a long here, while OwnerModel and UserInfoModel hold mid as a String. Convert one
     * side when comparing across them.
     */
    @b_2("mid")
    private long mid;

    @Override
    public String toString() {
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
