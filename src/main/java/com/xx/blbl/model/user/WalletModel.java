/*
 * Holds a wallet's mid plus two balances that Gson reads as text, so no numeric parsing happens
 * here. UserDetailInfoModel nests it under the wallet key.
 */
package com.xx.blbl.model.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class WalletModel implements Serializable {
    @SerializedName("mid")
    private long mid;
    /**
     * The balances are Strings defaulting to "", so code that adds or compares them must parse
     * them and handle empty text.
     */
    @SerializedName("bcoin_balance")
    private String bcoin_balance = "";
    @SerializedName("coupon_balance")
    private String coupon_balance = "";

    public final String getBcoin_balance() {
        return this.bcoin_balance;
    }

    public final String getCoupon_balance() {
        return this.coupon_balance;
    }

    public final long getMid() {
        return this.mid;
    }

    public final void setBcoin_balance(String bcoin_balance) {
        this.bcoin_balance = bcoin_balance;
    }

    public final void setCoupon_balance(String coupon_balance) {
        this.coupon_balance = coupon_balance;
    }

    public final void setMid(long mid) {
        this.mid = mid;
    }

    @Override
    public String toString() {
        // Unlike most models here, the balances are printed unquoted, e.g. mid=4 and
        // bcoin_balance=1.5 give WalletModel(mid=4, bcoin_balance=1.5, coupon_balance=).
        StringBuilder sb = new StringBuilder("WalletModel(mid=");
        sb.append(this.mid);
        sb.append(", bcoin_balance=");
        sb.append(this.bcoin_balance);
        sb.append(", coupon_balance=");
        sb.append(this.coupon_balance);
        sb.append(')');
        return sb.toString();
    }
}
