/*
 * Holds VAST-related data as public mutable fields that Gson fills from JSON: verification lists,
 * an icon entry, a cached payload, flags and values captured while parsing. It has no equals
 * override, so instances compare by identity.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;
import java.util.List;
import app.base2.BaseSerializable;

public class AdVastData implements Serializable {
    @com.google.gson.annotations.SerializedName("local_cache_vast")
    public BaseSerializable localCacheVast;

    /**
     * This key is camelCase, unlike the snake_case keys around it, so the JSON must spell it
     * providerType exactly.
     */
    @com.google.gson.annotations.SerializedName("providerType")
    public int providerType;

    @com.google.gson.annotations.SerializedName("extra_ad_verifications")
    public List<Object> extraAdVerifications;

    /**
     * The key adVerifications is separate from extra_ad_verifications. Gson fills each list only
     * from its own key.
     */
    @com.google.gson.annotations.SerializedName("adVerifications")
    public List<Object> adVerifications;

    @com.google.gson.annotations.SerializedName("ad_choice")
    public IconInfo adChoice;

    @com.google.gson.annotations.SerializedName("enable_content_url")
    public boolean enableContentUrl;

    @com.google.gson.annotations.SerializedName("local_cache_loaded")
    public boolean localCacheLoaded;

    /**
     * Expose only takes effect on a Gson built with excludeFieldsWithoutExposeAnnotation. Under
     * such a Gson, this field and the four below are read from JSON but never written, and the
     * fields above, which lack Expose, are skipped in both directions.
     */
    @com.google.gson.annotations.Expose(serialize = false)
    @com.google.gson.annotations.SerializedName("vastWrapperCount")
    public int vastWrapperCount;

    @com.google.gson.annotations.Expose(serialize = false)
    @com.google.gson.annotations.SerializedName("vastUrl")
    public String vastUrl;

    @com.google.gson.annotations.Expose(serialize = false)
    @com.google.gson.annotations.SerializedName("impression_type")
    public int impressionType;

    @com.google.gson.annotations.Expose(serialize = false)
    @com.google.gson.annotations.SerializedName("creative_type")
    public int creativeType;

    @com.google.gson.annotations.Expose(serialize = false)
    @com.google.gson.annotations.SerializedName("vastContent")
    public String vastContent;
}
