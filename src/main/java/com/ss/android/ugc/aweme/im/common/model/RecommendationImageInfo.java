/*
 * Immutable Gson-mapped image description with url, pixel width and height, and a type string. It
 * has value-based equals and hashCode. RecommendationStickerInfo holds two of these, and
 * StickerMappingKt copies the fields of the small one.
 */
package com.ss.android.ugc.aweme.im.common.model;

import java.io.Serializable;

public final class RecommendationImageInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("url")
    private final String url;
    @com.google.gson.annotations.SerializedName("width")
    private final Integer width;
    @com.google.gson.annotations.SerializedName("height")
    private final Integer height;
    @com.google.gson.annotations.SerializedName("type")
    private final String type;

    public RecommendationImageInfo(String str, Integer num, Integer num2, String str2) {
        this.url = str;
        this.width = num;
        this.height = num2;
        this.type = str2;
    }

    public final Integer getWidth() {
        return this.width;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final String getType() {
        return this.type;
    }

    // Each set bit of the mask replaces the matching argument with null.
    public RecommendationImageInfo(String str, Integer num, Integer num2, String str2, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask bits 1, 2, 4 and 8 null url, width, height and type in that order. Mask 6 nulls
        // only width and height; mask 15 nulls all four.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : num, (i & 4) != 0 ? null : num2, (i & 8) != 0 ? null : str2);
    }

    /**
     * Mask 15 sets all four bits, so every field starts as null.
     */
    public RecommendationImageInfo() {
        this(null, null, null, null, 15, null);
    }

    public final String getUrl() {
        return this.url;
    }

    public String toString() {
        // Prints under the name IMTypingRecommendationImageInfo rather than the class name; null
        // fields print as "null".
        return "IMTypingRecommendationImageInfo(url=" + ((Object) this.url) + ", width=" + this.width + ", height=" + this.height + ", type=" + ((Object) this.type) + ')';
    }

    /**
     * Folds the four field hashes left to right, multiplying by 31 before each addition, with null
     * as 0. url null, width 2, height null and type null give 2 * 31 * 31 = 1922.
     */
    public int hashCode() {
        String str = this.url;
        int hashCode = str == null ? 0 : str.hashCode();
        Integer num = this.width;
        int hashCode2 = num == null ? 0 : num.hashCode();
        Integer num2 = this.height;
        int hashCode3 = num2 == null ? 0 : num2.hashCode();
        String str2 = this.type;
        int i = 0;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return (((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + i;
    }

    /**
     * Equal only when url, width, height and type are each equal or both null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendationImageInfo)) {
            return false;
        }
        RecommendationImageInfo recommendationImageInfo = (RecommendationImageInfo) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.url, recommendationImageInfo.url) && kotlin.jvm.internal.Intrinsics.areEqual(this.width, recommendationImageInfo.width) && kotlin.jvm.internal.Intrinsics.areEqual(this.height, recommendationImageInfo.height) && kotlin.jvm.internal.Intrinsics.areEqual(this.type, recommendationImageInfo.type);
    }
}
