package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;
import java.util.List;

/**
 * Private non-final fields and no equals or hashCode, so instances compare by identity.
 */
public final class ProductPopupConfig implements Serializable {
    @q21.c_2("gecko_channel")
    private List<String> geckoChannel;

    @q21.c_2("lynx_scheme")
    private String lynxScheme;

    @q21.c_2("product_list")
    private List<Object> productList;

    @q21.c_2("show_seconds")
    private int showSeconds;

    @q21.c_2("container_type")
    private String containerType;
}
