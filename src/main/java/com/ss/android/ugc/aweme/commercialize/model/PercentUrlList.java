/*
 * Holds a public int percent and a list of URL strings, filled by Gson from JSON; instances
 * compare by identity.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;
import java.util.List;

public class PercentUrlList implements Serializable {
    @com.google.gson.annotations.SerializedName("percent")
    public int percent;

    @com.google.gson.annotations.SerializedName("url_list")
    public List<String> urlList;
}
