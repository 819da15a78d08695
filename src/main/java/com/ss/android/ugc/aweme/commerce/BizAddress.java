/*
 * Holds one business address as two texts plus longitude and latitude, all read by Gson as
 * strings, so the coordinates must be parsed before any numeric use.
 */
package com.ss.android.ugc.aweme.commerce;

import java.io.Serializable;

/**
 * 地址信息
 */
public final class BizAddress implements Serializable {
    @com.google.gson.annotations.SerializedName("formatted_address_text")

    private String formattedAddressText;

    @com.google.gson.annotations.SerializedName("simplified_address_text")

    private String simplifiedAddressText;

    @com.google.gson.annotations.SerializedName("longitude")
    private String longitude;

    @com.google.gson.annotations.SerializedName("latitude")
    private String latitude;
}
