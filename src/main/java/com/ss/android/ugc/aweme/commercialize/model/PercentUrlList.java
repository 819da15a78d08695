package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;
import java.util.List;

/**
 * Public mutable fields with no equals override, so instances compare by identity.
 */
public class PercentUrlList implements Serializable {
    @q21.c_2("percent")
    public int percent;

    @q21.c_2("url_list")
    public List<String> urlList;
}
