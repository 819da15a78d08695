package com.ss.android.ugc.aweme.im.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A request for fresh urls of public resources (the resources that messages show). */
public final class PublicResourceRefreshReq {
    @SerializedName("resources")
    private final List<SingleResourceRefreshReq> resources;

    public PublicResourceRefreshReq(List<SingleResourceRefreshReq> resources) {
        this.resources = resources;
    }

    public final List<SingleResourceRefreshReq> getResources() {
        return resources;
    }
}
