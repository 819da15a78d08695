package com.ss.android.ugc.aweme.im.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The server's answer to a PublicResourceRefreshReq: each resource's new urls, fallback icon and ttl (may be null). */
public final class PublicResourceRefreshResp {
    @SerializedName("resources")
    private List<SingleResourceRefreshResp> resources;

    public final List<SingleResourceRefreshResp> getResources() {
        return resources;
    }
}
