package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;
import java.util.List;
import app.base2.BaseSerializable;

/**
 * Not final, and all fields are public and mutable. There is no equals or hashCode, so instances
 * compare by identity.
 */
public class AdVastData implements Serializable {
    @q21.c_2("local_cache_vast")
    public BaseSerializable localCacheVast;

    @q21.c_2("providerType")
    public int providerType;

    @q21.c_2("extra_ad_verifications")
    public List<Object> extraAdVerifications;

    @q21.c_2("adVerifications")
    public List<Object> adVerifications;

    @q21.c_2("ad_choice")
    public IconInfo adChoice;

    @q21.c_2("enable_content_url")
    public boolean enableContentUrl;

    @q21.c_2("local_cache_loaded")
    public boolean localCacheLoaded;

    /**
     * From here on each field also carries serialize = false, which the fields above do not.
     */
    @q21.a_2(serialize = false)
    @q21.c_2("vastWrapperCount")
    public int vastWrapperCount;

    @q21.a_2(serialize = false)
    @q21.c_2("vastUrl")
    public String vastUrl;

    @q21.a_2(serialize = false)
    @q21.c_2("impression_type")
    public int impressionType;

    @q21.a_2(serialize = false)
    @q21.c_2("creative_type")
    public int creativeType;

    @q21.a_2(serialize = false)
    @q21.c_2("vastContent")
    public String vastContent;
}
