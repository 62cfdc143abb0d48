/*
 * Wraps the list of user info entries under the JSON key list, with one getter, one setter and no
 * other logic; the list stays null if the key is absent.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.user.UserInfoModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GetFollowUserWrapper implements Serializable {

    @SerializedName("list")
    private List<UserInfoModel> list;

    public final List<UserInfoModel> getList() {
        return this.list;
    }

    public final void setList(List<UserInfoModel> list) {
        this.list = list;
    }
}
