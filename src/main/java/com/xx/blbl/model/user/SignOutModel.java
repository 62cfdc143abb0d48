package com.xx.blbl.model.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SignOutModel implements Serializable {
    /**
     * The field starts as "", so getRedirectUrl returns empty text, not null, until a value is
     * set.
     */
    @SerializedName("redirectUrl")
    private String redirectUrl = "";

    @Override
    public String toString() {
        return new StringBuilder("SignOutModel(redirectUrl='").append(this.redirectUrl).append("')").toString();
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
