/*
 * Holds the list of favorite folders and a count, both as sent in the JSON reply. count is read as
 * given and is not kept in step with the list's size, so the two may differ, and setList leaves
 * count unchanged.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.favorite.FavoriteFolderModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class FavoriteFoldersWrapper implements Serializable {

    @SerializedName("list")
    private List<FavoriteFolderModel> list;

    @SerializedName("count")
    private int count;

    @Override
    public String toString() {
        // Prints count first, then the list through its own toString.
        StringBuilder sb = new StringBuilder("FavoriteFoldersWrapper(count=");
        sb.append(this.count);
        sb.append(", list=");
        sb.append(this.list);
        sb.append(')');
        return sb.toString();
    }

    public final int getCount() {
        return this.count;
    }

    public final List<FavoriteFolderModel> getList() {
        return this.list;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setList(List<FavoriteFolderModel> list) {
        this.list = list;
    }

}
