/*
 * Holds one player setting entry as five mutable fields: a check flag, a title, an integer type, a
 * shown value string and an integer icon, all set and read through plain accessors. Unlike its
 * neighbours it carries no Gson key annotations and does not implement Serializable.
 */
package com.xx.blbl.model.common;

public final class PlayerSettingModel {
    private boolean check;
    /**
     * title and showValue start as "", so a new entry returns non-null strings until a setter
     * stores null.
     */
    private String title = "";
    private int type;
    private String showValue = "";
    private int icon;

    public final boolean getCheck() {
        return this.check;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getShowValue() {
        return this.showValue;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final void setCheck(boolean check) {
        this.check = check;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setShowValue(String showValue) {
        this.showValue = showValue;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
