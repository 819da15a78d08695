/*
 * Holds the server's reply to a single resource refresh: the resource id, a list of resource URLs,
 * a fallback icon type and a ttl. There is no explicit constructor, so all four fields start null
 * and are filled only by Gson from JSON. equals and hashCode both take the fields starting with
 * resourceUrls, an order unlike the declarations, but they share that order, so they stay
 * consistent.
 */
package com.ss.android.ugc.aweme.im.common.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SingleResourceRefreshResp {

    @SerializedName("public_resource_id")
    private Long publicResourceId;
    @SerializedName("resource_urls")
    private List<String> resourceUrls;
    @SerializedName("fallback_icon_type")
    private Integer fallbackIconType;
    @SerializedName("ttl")
    private Long ttl;

    public final List<String> getResourceUrls() {
        return resourceUrls;
    }

    public final Long getPublicResourceId() {
        return publicResourceId;
    }

    public final Long getTtl() {
        return ttl;
    }

    public final Integer getFallbackIconType() {
        return fallbackIconType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleResourceRefreshResp)) {
            return false;
        }
        SingleResourceRefreshResp that = (SingleResourceRefreshResp) other;
        // List equality is checked element by element in order, so the same URLs in a different
        // order make two responses unequal.
        return Intrinsics.areEqual(resourceUrls, that.resourceUrls)
                && Intrinsics.areEqual(publicResourceId, that.publicResourceId)
                && Intrinsics.areEqual(ttl, that.ttl)
                && Intrinsics.areEqual(fallbackIconType, that.fallbackIconType);
    }

    @Override
    public int hashCode() {
        int result = (resourceUrls == null ? 0 : resourceUrls.hashCode()) * 31;
        result = (result + (publicResourceId == null ? 0 : publicResourceId.hashCode())) * 31;
        result = (result + (ttl == null ? 0 : ttl.hashCode())) * 31;
        return result + (fallbackIconType == null ? 0 : fallbackIconType.hashCode());
    }

    @Override
    public String toString() {
        // Prints resourceUrls under the label urlList and publicResourceId under the label resId.
        return "SingleResourceRefreshResp(urlList=" + resourceUrls + ", resId=" + publicResourceId + ", ttl=" + ttl + ", fallbackIconType=" + fallbackIconType
                + ")";
    }
}
