/*
 * Describes one GIF or sticker item: its id, URL, pixel size, type, title, source code and an
 * attached recommendation sticker, plus favourite and cached flags. Every field is final, so an
 * instance is built once through the ten-argument constructor or filled in by Gson from JSON.
 * Equality and the hash combine all ten fields in the same order, so equal objects always get
 * equal hashes.
 */
package com.ss.android.ugc.aweme.im.common.model;

import app.compat.CompatHelper;
import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class IMGiphyInfo implements CommonModelMarker, Serializable {
    @SerializedName("id")
    private final String id;

    /**
     * isCached and isFav carry no SerializedName, so Gson maps them by their field names rather
     * than by a snake-case key.
     */
    private final boolean isCached;
    private final boolean isFav;

    /**
     * width and height are boxed, so a missing JSON value stays null instead of 0. source is a
     * primitive and reads as 0, the value the no-argument constructor gives it.
     */
    @SerializedName("height")
    private final Integer height;
    @SerializedName("source")
    private final int source;
    @SerializedName("type")
    private final String type;
    @SerializedName("url")
    private final String url;
    @SerializedName("width")
    private final Integer width;
    @SerializedName("title")
    private final String title;
    /**
     * This field is also unannotated, so Gson uses the name typingRecommendationStickerInfo as its
     * key.
     */
    private final RecommendationStickerInfo typingRecommendationStickerInfo;

    public IMGiphyInfo() {
        // Mask 1023 has all ten low bits set, so every argument takes its default: null for
        // objects, false for the flags and 0 for source.
        this(null, null, null, null, null, null, false, 0, null, false, 1023, null);
    }

    public IMGiphyInfo(String id, String url, Integer width, Integer height, String type, String title, boolean isFav, int source, RecommendationStickerInfo typingRecommendationStickerInfo, boolean isCached) {
        this.id = id;
        this.url = url;
        this.width = width;
        this.height = height;
        this.type = type;
        this.title = title;
        this.isFav = isFav;
        this.source = source;
        this.typingRecommendationStickerInfo = typingRecommendationStickerInfo;
        this.isCached = isCached;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public IMGiphyInfo(String id, String url, Integer width, Integer height, String type, String title, boolean isFav, int source, RecommendationStickerInfo typingRecommendationStickerInfo, boolean isCached, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 6 (bits 2 and 4) resets only url and width and keeps the other passed
        // values.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : url, (mask & 4) != 0 ? null : width, (mask & 8) != 0 ? null : height, (mask & 16) != 0 ? null : type, (mask & 32) != 0 ? null : title, (mask & 64) != 0 ? false : isFav, (mask & 128) != 0 ? 0 : source, (mask & 256) != 0 ? null : typingRecommendationStickerInfo, (mask & 512) != 0 ? false : isCached);
    }

    public final String getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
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

    public final int getSource() {
        return this.source;
    }

    public final RecommendationStickerInfo getTypingRecommendationStickerInfo() {
        return this.typingRecommendationStickerInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IMGiphyInfo)) {
            return false;
        }
        IMGiphyInfo that = (IMGiphyInfo) other;
        // Boxed and object fields compare through Intrinsics.areEqual, which treats two nulls as
        // equal. A width of 100 matches another Integer holding 100 because values are compared,
        // not references.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.url, that.url)
                && Intrinsics.areEqual(this.width, that.width)
                && Intrinsics.areEqual(this.height, that.height)
                && Intrinsics.areEqual(this.type, that.type)
                && Intrinsics.areEqual(this.title, that.title)
                && this.isFav == that.isFav
                && this.source == that.source
                && Intrinsics.areEqual(this.typingRecommendationStickerInfo, that.typingRecommendationStickerInfo)
                && this.isCached == that.isCached;
    }

    @Override
    public int hashCode() {
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.url == null ? 0 : this.url.hashCode())) * 31;
        result = (result + (this.width == null ? 0 : this.width.hashCode())) * 31;
        result = (result + (this.height == null ? 0 : this.height.hashCode())) * 31;
        result = (result + (this.type == null ? 0 : this.type.hashCode())) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        // isFav adds 1 or 0. The contribution of source then goes through CompatHelper.identityInt
        // before the usual multiply by 31.
        result = ((result + (this.isFav ? 1 : 0)) * 31 + CompatHelper.identityInt(this.source)) * 31;
        result = (result + (this.typingRecommendationStickerInfo == null ? 0 : this.typingRecommendationStickerInfo.hashCode())) * 31;
        // isCached comes last and is not multiplied, matching its place as the final field in
        // equals.
        return result + (this.isCached ? 1 : 0);
    }

    @Override
    public String toString() {
        return "IMGiphyInfo(id=" + this.id + ", url=" + this.url + ", width=" + this.width + ", height=" + this.height + ", type=" + this.type + ", title=" + this.title
                + ", isFav=" + this.isFav + ", source=" + this.source + ", typingRecommendationStickerInfo=" + this.typingRecommendationStickerInfo + ", isCached=" + this.isCached + ")";
    }
}
