/*
 * Generic page holder with a list of T and a no_more flag. Because T is erased at run time, Gson
 * needs the full parameterized type to build the elements as T rather than as maps.
 */
package com.xx.blbl.network.response;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ListDataModel<T> {

    @SerializedName("list")
    private ArrayList<T> list;

    /**
     * Defaults to false, so a reply without this key gives false.
     */
    @SerializedName("no_more")
    private boolean no_more;

    public final ArrayList<T> getList() {
        return this.list;
    }

    public final boolean getNo_more() {
        return this.no_more;
    }

    public final void setList(ArrayList<T> list) {
        this.list = list;
    }

    public final void setNo_more(boolean no_more) {
        this.no_more = no_more;
    }

    @Override
    public String toString() {
        return "ListDataModel(list=" + this.list + ", no_more=" + this.no_more + ')';
    }
}
