/*
 * Holds a mutable, serializable title and info pair; the no-argument constructor leaves both as
 * empty strings, while the two-argument one sets both.
 */
package com.xx.blbl.model;

import java.io.Serializable;

public final class SettingModel implements Serializable {
    private String title = "";

    private String info = "";

    public SettingModel() {
    }

    public SettingModel(String title, String info) {
        this.title = title;
        this.info = info;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setInfo(String info) {
        this.info = info;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
