package com.xx.blbl.model.dm;

/**
 * How much of the screen danmaku may use. getArea() is the number stored under "dmScreenArea"
 * (3, Half, is the default).
 */
public enum DmScreenArea {
    OneEighth(0, "1/8"),
    OneSixth(1, "1/6"),
    Quarter(2, "1/4"),
    Half(3, "1/2"),
    ThreeQuarter(4, "3/4"),
    Full(5, "全屏");

    private final int area;
    private final String showName;

    DmScreenArea(int area, String showName) {
        this.area = area;
        this.showName = showName;
    }

    public final int getArea() {
        return this.area;
    }

    public final String getShowName() {
        return this.showName;
    }
}
