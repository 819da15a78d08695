/*
 * Gson-mapped id and two strings in private fields with no accessors; diamondId reads 0 when its
 * key is absent.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class DiamondProduct implements Serializable {
    @SerializedName("diamond_id")
    private long diamondId;

    @SerializedName("iap_id")
    private String iapId;

    @SerializedName("price_in_usd")
    private String priceInUsd;
}
