/*
 * Holds product carousel settings that Gson fills from JSON, including a nested site config and an
 * untyped product list. It has no equals override, so instances compare by identity.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;
import java.util.List;

public final class ProductCarouselConfig implements Serializable {
    /**
     * The field is a boxed Integer, so an absent index stays null and can be told apart from index
     * 0.
     */
    @com.google.gson.annotations.SerializedName("dynamic_carousel_first_index")
    private Integer dynamicCarouselFirstIndex;

    @com.google.gson.annotations.SerializedName("enable_label")
    private boolean enableLabel;

    @com.google.gson.annotations.SerializedName("enable_multi_cta_jump")
    private boolean enableMultiCtaJump;

    /**
     * Gson builds this nested object from the native_site_config JSON object using the mappings on
     * NativeSiteConfig.
     */
    @com.google.gson.annotations.SerializedName("native_site_config")
    private NativeSiteConfig nativeSiteConfig;

    @com.google.gson.annotations.SerializedName("product_count")
    private int productCount;

    @com.google.gson.annotations.SerializedName("product_label_gecko_channel")
    private List<String> productLabelGeckoChannel;

    @com.google.gson.annotations.SerializedName("product_label_lynx_scheme")
    private String productLabelLynxScheme;

    @com.google.gson.annotations.SerializedName("product_list")
    private List<Object> productList;
}
