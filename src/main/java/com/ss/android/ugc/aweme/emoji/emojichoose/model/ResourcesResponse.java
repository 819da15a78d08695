/*
 * Holds the parsed API response for two lists of resource models, read from the "resources" and
 * "navi_stickers" JSON keys. Gson leaves a field null when its key is missing, and the getters
 * return the lists unchanged.
 */
package com.ss.android.ugc.aweme.emoji.emojichoose.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.api.BaseResponse;

import java.util.List;

import app.model.ResourceModel;

@Keep
public final class ResourcesResponse extends BaseResponse {

    @SerializedName("resources")
    private List<ResourceModel> resources;

    @SerializedName("navi_stickers")
    private List<ResourceModel> naviStickers;

    public final List<ResourceModel> getResources() {
        return resources;
    }

    public final List<ResourceModel> getNaviStickers() {
        return naviStickers;
    }
}
