package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;
import java.util.List;

/**
 * No equals override, so instances compare by identity.
 */
public final class ProductCarouselConfig implements Serializable {
    /**
     * Integer rather than int, so an absent index stays null instead of defaulting to 0.
     */
    @q21.c_2("dynamic_carousel_first_index")
    private Integer dynamicCarouselFirstIndex;

    @q21.c_2("enable_label")
    private boolean enableLabel;

    @q21.c_2("enable_multi_cta_jump")
    private boolean enableMultiCtaJump;

    @q21.c_2("native_site_config")
    private NativeSiteConfig nativeSiteConfig;

    @q21.c_2("product_count")
    private int productCount;

    @q21.c_2("product_label_gecko_channel")
    private List<String> productLabelGeckoChannel;

    @q21.c_2("product_label_lynx_scheme")
    private String productLabelLynxScheme;

    @q21.c_2("product_list")
    private List<Object> productList;
}
