/*
 * Gson body for the social data check, where has_remaining_data maps to hasRemainingData and stays
 * false when the key is absent. @Keep stops shrinking from removing the field that Gson fills by
 * reflection.
 */
package com.bytedance.snail.settings.impl.synccontact.api;

import androidx.annotation.Keep;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

import com.google.gson.annotations.SerializedName;

@Keep
public final class SocialRelationDataCheckResponse extends BaseResponse {
    @SerializedName("has_remaining_data")
    private boolean hasRemainingData;

    public final boolean getHasRemainingData() {
        return this.hasRemainingData;
    }

    public final void setHasRemainingData(boolean value) {
        this.hasRemainingData = value;
    }
}
