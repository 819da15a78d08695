/*
 * Reads an inbox data response that carries, beyond what BaseResponse holds, property types,
 * recommendations, a CameraIconResponseBody and a BrameNoResponseBody. Every field is final and
 * nullable, and only recommendations and brameNo have getters. Equality and hashing use all four
 * fields but none of the inherited ones.
 */
package com.ss.android.ugc.aweme.im.common.model;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ImInboxDataGetResponse extends BaseResponse {
    @SerializedName("camera_icon")
    private final CameraIconResponseBody cameraIcon;

    @SerializedName("property_type")
    private final List<Integer> propertyTypes;

    @SerializedName("recommendations")
    private final Recommendations recommendations;

    /**
     * The JSON key suggested_stickers does not match the field name, so search for that key when
     * tracing payloads.
     */
    @SerializedName("suggested_stickers")
    private final BrameNoResponseBody brameNo;

    /**
     * Argument order is propertyTypes, recommendations, cameraIcon, brameNo. This is not
     * the field declaration order, so positional callers must follow this list.
     */
    public ImInboxDataGetResponse(List<Integer> propertyTypes, Recommendations recommendations, CameraIconResponseBody cameraIcon, BrameNoResponseBody brameNo) {
        this.propertyTypes = propertyTypes;
        this.recommendations = recommendations;
        this.cameraIcon = cameraIcon;
        this.brameNo = brameNo;
    }

    // Each set bit in mask replaces the matching argument with null.
    public ImInboxDataGetResponse(List list, Recommendations recommendations, CameraIconResponseBody cameraIconResponseBody, BrameNoResponseBody brameNoResponseBody, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 nulls propertyTypes, bit 1 recommendations, bit 2 cameraIcon and bit 3
        // brameNo.
        this((mask & 1) != 0 ? null : list, (mask & 2) != 0 ? null : recommendations, (mask & 4) != 0 ? null : cameraIconResponseBody, (mask & 8) != 0 ? null : brameNoResponseBody);
    }

    /**
     * Returns the stored value, which is null when the response lacked it or the no-argument
     * constructor was used.
     */
    public final Recommendations getRecommendations() {
        return this.recommendations;
    }

    public final BrameNoResponseBody getBrameNo() {
        return this.brameNo;
    }

    public ImInboxDataGetResponse() {
        // Mask 15 is binary 1111; it sets all four bits, so every field starts null.
        this(null, null, null, null, 15, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImInboxDataGetResponse)) {
            return false;
        }
        ImInboxDataGetResponse other = (ImInboxDataGetResponse) o;
        // Compares propertyTypes, then recommendations, cameraIcon and brameNo, and stops at the
        // first pair that differs; Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.propertyTypes, other.propertyTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendations, other.recommendations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cameraIcon, other.cameraIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brameNo, other.brameNo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Integer> list = this.propertyTypes;
        int stickersHash = 0;
        // Folds the fields in constructor order as ((p * 31 + r) * 31 + c) * 31 + b, with each
        // null counting as 0; an empty propertyTypes (hash 1) with the rest null gives 31, then
        // 961, then 29791. Overflow wraps silently in int arithmetic.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        Recommendations recommendations = this.recommendations;
        int withRecommendations = (hashCode + (recommendations == null ? 0 : recommendations.hashCode())) * 31;
        CameraIconResponseBody cameraIconResponseBody = this.cameraIcon;
        int withCameraIcon = (withRecommendations + (cameraIconResponseBody == null ? 0 : cameraIconResponseBody.hashCode())) * 31;
        BrameNoResponseBody brameNoResponseBody = this.brameNo;
        if (brameNoResponseBody != null) {
            stickersHash = brameNoResponseBody.hashCode();
        }
        return withCameraIcon + stickersHash;
    }

    @Override
    public String toString() {
        // As in the request, the printed name carries a prefix that the class name lacks.
        return "TiktokV1ImInboxDataGetResponse(propertyTypes=" + this.propertyTypes + ", recommendations=" + this.recommendations + ", cameraIcon=" + this.cameraIcon + ", brameNo=" + this.brameNo + ')';
    }
}
