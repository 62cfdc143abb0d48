package com.xx.blbl.model.common;

import java.io.Serializable;

import s7.b_2;

/**
 * All five strings start empty. toString therefore prints no "null" unless a setter was passed
 * null.
 */
public final class ZoneModel implements Serializable {
    @b_2("addr")
    private String addr = "";
    @b_2("country")
    private String country = "";
    @b_2("province")
    private String province = "";
    @b_2("city")
    private String city = "";
    @b_2("")
    private String isp = "";
    public final String getAddr() {
        return this.addr;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getIsp() {
        return this.isp;
    }

    public final String getProvince() {
        return this.province;
    }

    public final void setAddr(String addr) {
        this.addr = addr;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setIsp(String isp) {
        this.isp = isp;
    }

    public final void setProvince(String province) {
        this.province = province;
    }
    @Override
    public String toString() {
        // Only addr is followed by a space. With addr "a", country "b", province "c", city "d" and
        // isp "e", this prints "a bcde".
        return this.addr + ' ' + this.country + this.province + this.city + this.isp;
    }

}
