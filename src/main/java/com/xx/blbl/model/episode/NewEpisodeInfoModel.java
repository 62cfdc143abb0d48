package com.xx.blbl.model.episode;

import java.io.Serializable;

import s7.b_2;

/**
 * desc and title start empty and id starts at 0. An unset instance prints
 * NewEpisodeInfoModel(desc='', id=0, title='').
 */
public final class NewEpisodeInfoModel implements Serializable {
    @b_2("desc")
    private String desc = "";
    @b_2("id")
    private long id ;
    @b_2("title")
    private String title = "";
    public final String getDesc() {
        return this.desc;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
    @Override
    public String toString() {
        return "NewEpisodeInfoModel(desc='" + this.desc + "', id=" + this.id + ", title='" + this.title + "')";
    }

}
