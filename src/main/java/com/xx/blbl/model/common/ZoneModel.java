/*
 * Holds location strings that Gson reads from the JSON keys "addr", "country", "province" and
 * "city", plus an isp string. All start as "", so unset fields print as nothing rather than
 * "null".
 */
package com.xx.blbl.model.common;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ZoneModel implements Serializable {
    @SerializedName("addr")
    private String addr = "";
    @SerializedName("country")
    private String country = "";
    @SerializedName("province")
    private String province = "";
    @SerializedName("city")
    private String city = "";
    @SerializedName("")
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
    /**
     * Joins addr to the rest with one space but runs country, province, city and isp together with
     * no separator. For example, addr "x", country "C", province "P", city "T" and an empty isp
     * give "x CPT".
     */
    @Override
    public String toString() {
        return this.addr + ' ' + this.country + this.province + this.city + this.isp;
    }

}
