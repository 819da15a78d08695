/*
 * Immutable description of a recommended sticker: id, a normal and a small image, a title and a
 * type code. It is read from JSON and tagged with CommonModelMarker. StickerMappingKt.toSticker
 * turns it into an IMGiphyInfo. Its equals and hashCode reach into the two RecommendationImageInfo
 * values, so comparison is by value all the way down.
 */
package com.ss.android.ugc.aweme.im.common.model;

import java.io.Serializable;

public final class RecommendationStickerInfo implements Serializable, CommonModelMarker {
    @com.google.gson.annotations.SerializedName("sticker_id")
    private final String stickerId;
    @com.google.gson.annotations.SerializedName("normal_image")
    private final RecommendationImageInfo normalImage;
    @com.google.gson.annotations.SerializedName("small_image")
    private final RecommendationImageInfo smallImage;
    @com.google.gson.annotations.SerializedName("title")
    private final String title;
    /**
     * Boxed, so it may be null; toSticker maps null to 0.
     */
    @com.google.gson.annotations.SerializedName("sticker_type")
    private final Integer stickerType;

    public RecommendationStickerInfo(String str, RecommendationImageInfo recommendationImageInfo, RecommendationImageInfo recommendationImageInfo2, String str2, Integer num) {
        this.stickerId = str;
        this.normalImage = recommendationImageInfo;
        this.smallImage = recommendationImageInfo2;
        this.title = str2;
        this.stickerType = num;
    }

    public final String getStickerId() {
        return this.stickerId;
    }

    public final RecommendationImageInfo getNormalImage() {
        return this.normalImage;
    }

    public final RecommendationImageInfo getSmallImage() {
        return this.smallImage;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getStickerType() {
        return this.stickerType;
    }

    // Each set bit of the mask replaces the matching argument with null.
    public RecommendationStickerInfo(String str, RecommendationImageInfo recommendationImageInfo, RecommendationImageInfo recommendationImageInfo2, String str2, Integer num, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask bits 1, 2, 4, 8 and 16 null the five arguments in order. Mask 24 (8 + 16) nulls
        // only title and stickerType; mask 31 nulls all of them.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : recommendationImageInfo, (i & 4) != 0 ? null : recommendationImageInfo2, (i & 8) != 0 ? null : str2, (i & 16) != 0 ? null : num);
    }

    /**
     * Mask 31 covers every bit, so all five fields start as null.
     */
    public RecommendationStickerInfo() {
        this(null, null, null, null, null, 31, null);
    }

    public String toString() {
        // Prints under the name IMTypingRecommendationStickerInfo. The two images print through
        // RecommendationImageInfo.toString.
        return "IMTypingRecommendationStickerInfo(stickerId=" + ((Object) this.stickerId) + ", normalImage=" + this.normalImage + ", smallImage=" + this.smallImage + ", title=" + ((Object) this.title) + ", stickerType=" + this.stickerType + ')';
    }

    /**
     * Same 31-multiplier fold as RecommendationImageInfo, over five fields with null as 0; the
     * image fields add their own value-based hashes. stickerId null, both images null, title null
     * and stickerType 1 give a hash of 1.
     */
    public int hashCode() {
        String str = this.stickerId;
        int i = 0;
        int hashCode = str == null ? 0 : str.hashCode();
        RecommendationImageInfo recommendationImageInfo = this.normalImage;
        int hashCode2 = recommendationImageInfo == null ? 0 : recommendationImageInfo.hashCode();
        RecommendationImageInfo recommendationImageInfo2 = this.smallImage;
        int hashCode3 = recommendationImageInfo2 == null ? 0 : recommendationImageInfo2.hashCode();
        String str2 = this.title;
        int hashCode4 = str2 == null ? 0 : str2.hashCode();
        Integer num = this.stickerType;
        if (num != null) {
            i = num.hashCode();
        }
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + i;
    }

    /**
     * The image fields are compared with RecommendationImageInfo.equals, so two stickers with
     * separately built but identical images are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendationStickerInfo)) {
            return false;
        }
        RecommendationStickerInfo recommendationStickerInfo = (RecommendationStickerInfo) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.stickerId, recommendationStickerInfo.stickerId) && kotlin.jvm.internal.Intrinsics.areEqual(this.normalImage, recommendationStickerInfo.normalImage) && kotlin.jvm.internal.Intrinsics.areEqual(this.smallImage, recommendationStickerInfo.smallImage) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, recommendationStickerInfo.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.stickerType, recommendationStickerInfo.stickerType);
    }
}
