/*
 * Immutable sticker entry used as the element type of BrameNoResponseBody.stickers. It holds an
 * integer stickerType and two optional payloads, a SetSticker and a VideoSticker, all read from
 * JSON. It has value-based equals and hashCode.
 */
package com.ss.android.ugc.aweme.im.common.model;

import java.io.Serializable;

public final class DalveNo implements Serializable {
    @com.google.gson.annotations.SerializedName("sticker_type")
    private final Integer stickerType;
    @com.google.gson.annotations.SerializedName("sticker")
    private final SetSticker sticker;
    @com.google.gson.annotations.SerializedName("video_sticker")
    private final VideoSticker videoSticker;

    /**
     * Any argument may be null. Nothing here checks that the payloads match stickerType.
     */
    public DalveNo(Integer num, SetSticker setSticker, VideoSticker videoSticker) {
        this.stickerType = num;
        this.sticker = setSticker;
        this.videoSticker = videoSticker;
    }

    // Each set bit of the mask replaces the matching argument with null.
    public DalveNo(Integer num, SetSticker setSticker, VideoSticker videoSticker2, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask bits 1, 2 and 4 null stickerType, sticker and videoSticker respectively. Mask 4
        // keeps the first two and nulls videoSticker; mask 7 nulls all three.
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : setSticker, (i & 4) != 0 ? null : videoSticker2);
    }

    public final Integer getStickerType() {
        return this.stickerType;
    }

    public final SetSticker getSticker() {
        return this.sticker;
    }

    public final VideoSticker getVideoSticker() {
        return this.videoSticker;
    }

    /**
     * Mask 7 covers all three bits, so every field starts as null.
     */
    public DalveNo() {
        this(null, null, null, 7, null);
    }

    /**
     * Prints DalveNoStruct and setSticker, which differ from the Java class and field
     * names.
     */
    public String toString() {
        return "DalveNoStruct(stickerType=" + this.stickerType + ", setSticker=" + this.sticker + ", videoSticker=" + this.videoSticker + ')';
    }

    /**
     * Computed as (hash(stickerType) * 31 + hash(sticker)) * 31 + hash(videoSticker), with null
     * counting as 0. stickerType 2 with both payloads null gives 2 * 31 * 31 = 1922.
     */
    public int hashCode() {
        Integer num = this.stickerType;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        SetSticker setSticker = this.sticker;
        int hashCode2 = (hashCode + (setSticker == null ? 0 : setSticker.hashCode())) * 31;
        VideoSticker videoSticker2 = this.videoSticker;
        if (videoSticker2 != null) {
            i = videoSticker2.hashCode();
        }
        return hashCode2 + i;
    }

    /**
     * Equal only when all three fields are pairwise equal or both null, so the result rests on the
     * equals of SetSticker and VideoSticker.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalveNo)) {
            return false;
        }
        DalveNo dalveNo = (DalveNo) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.stickerType, dalveNo.stickerType) && kotlin.jvm.internal.Intrinsics.areEqual(this.sticker, dalveNo.sticker) && kotlin.jvm.internal.Intrinsics.areEqual(this.videoSticker, dalveNo.videoSticker);
    }
}
