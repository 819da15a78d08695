/*
 * Holds popup settings that Gson fills from JSON: a channel list, a scheme, an untyped product
 * list, a seconds count and a container type string. Instances compare by identity.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;
import java.util.List;

public final class ProductPopupConfig implements Serializable {
    @com.google.gson.annotations.SerializedName("gecko_channel")
    private List<String> geckoChannel;

    @com.google.gson.annotations.SerializedName("lynx_scheme")
    private String lynxScheme;

    @com.google.gson.annotations.SerializedName("product_list")
    private List<Object> productList;

    @com.google.gson.annotations.SerializedName("show_seconds")
    private int showSeconds;

    @com.google.gson.annotations.SerializedName("container_type")
    private String containerType;
}
