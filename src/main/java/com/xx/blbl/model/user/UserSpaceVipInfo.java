/*
 * Holds the type and status ints that Gson reads from a space page's membership object; both stay
 * 0 when their key is absent, so a missing status never reads as 1.
 */
package com.xx.blbl.model.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Membership of the user of a space page: type and status (1 when active).
 */
public final class UserSpaceVipInfo implements Serializable {
    @SerializedName("type")
    private int type;
    @SerializedName("status")
    private int status;

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "UserSpaceVipInfo(type=" + this.type + ", status=" + this.status + ")";
    }
}
