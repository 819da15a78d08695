/*
 * Immutable set of three optional Boolean display flags and two optional Integer counts read from
 * JSON, with value-based equals and hashCode. Every field is boxed, so null means the key was
 * absent and is compared and hashed separately from false or 0.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StickerTab implements Serializable {

    @SerializedName("show_sticker_set_sticker")
    private final Boolean showStickerSetSticker;

    @SerializedName("show_sticker_tab")
    private final Boolean showStickerTab;

    @SerializedName("show_video_sticker")
    private final Boolean showVideoSticker;

    @SerializedName("sticker_set_count")
    private final Integer stickerSetCount;

    @SerializedName("video_sticker_count")
    private final Integer videoStickerCount;

    /**
     * The first argument sets showStickerTab and the second sets showStickerSetSticker, the
     * reverse of the field declaration order. equals, hashCode and toString all follow this
     * constructor order.
     */
    public StickerTab(Boolean bool, Boolean bool2, Boolean bool3, Integer num, Integer num2) {
        this.showStickerTab = bool;
        this.showStickerSetSticker = bool2;
        this.showVideoSticker = bool3;
        this.stickerSetCount = num;
        this.videoStickerCount = num2;
    }

    /**
     * Bits 1, 2, 4, 8 and 0x10 of i each replace one argument with null, in constructor order. The
     * no-arg constructor passes 31, so every field starts null.
     */
    public /* synthetic */ StickerTab(Boolean bool, Boolean bool2, Boolean bool3, Integer num, Integer num2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : bool, (i & 2) != 0 ? null : bool2, (i & 4) != 0 ? null : bool3, (i & 8) != 0 ? null : num, (i & 0x10) != 0 ? null : num2);
    }

    public StickerTab() {
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, and a null never matches a set value.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerTab)) {
            return false;
        }
        StickerTab stickerTab = (StickerTab) obj;
        if (!Intrinsics.areEqual(this.showStickerTab, stickerTab.showStickerTab)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showStickerSetSticker, stickerTab.showStickerSetSticker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showVideoSticker, stickerTab.showVideoSticker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stickerSetCount, stickerTab.stickerSetCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoStickerCount, stickerTab.videoStickerCount)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor order with multiplier 31, null counting as 0. Example: with
     * only showStickerTab set to true, the result is 1231*31^4 = 1136854351, which still fits in
     * an int. With every field null, the result is 0.
     */
    public int hashCode() {
        Boolean bool = this.showStickerTab;
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.showStickerSetSticker;
        int hashCode2 = (hashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.showVideoSticker;
        int hashCode3 = (hashCode2 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Integer num = this.stickerSetCount;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.videoStickerCount;
        return hashCode4 + (num2 != null ? num2.hashCode() : 0);
    }

    public String toString() {
        return "StickerTab(showStickerTab=" + this.showStickerTab + ", showStickerSetSticker=" + this.showStickerSetSticker + ", showVideoSticker=" + this.showVideoSticker + ", stickerSetCount=" + this.stickerSetCount + ", videoStickerCount=" + this.videoStickerCount + ')';
    }
}
