package com.ss.android.ugc.aweme.commerce;

import java.io.Serializable;

/**
 * 地址信息
 */
public final class BizAddress implements Serializable {
    @q21.c_2("formatted_address_text")

    private String formattedAddressText;

    @q21.c_2("simplified_address_text")

    private String simplifiedAddressText;

    /**
     * Longitude and latitude are kept as strings and never parsed here.
     */
    @q21.c_2("longitude")
    private String longitude;

    @q21.c_2("latitude")
    private String latitude;
}
