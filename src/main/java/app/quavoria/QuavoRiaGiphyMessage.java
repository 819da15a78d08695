/*
 * Value holder for a message's twelve nullable fields mapped from JSON, with getters for six of
 * them. It is built either through the twelve-argument constructor or through the mask
 * constructor, which nulls the arguments whose bits are set; the no-argument constructor takes the
 * mask path with all twelve bits set. All fields are final, so an instance never changes after
 * construction. equals, hashCode and toString each cover all twelve fields.
 */
package app.quavoria;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Message read from JSON by its SerializedName names. All twelve fields are nullable and unchecked,
 * and width and height are boxed, so they may be absent rather than 0.
 */
public final class QuavoRiaGiphyMessage {
    /**
     * Boxed dimensions: null means not supplied, so code that unboxes width or height without a
     * check throws NullPointerException.
     */
    @SerializedName("width")
    private final Integer width;
    @SerializedName("height")
    private final Integer height;
    @SerializedName("url")
    private final String url;
    @SerializedName("static_url")
    private final String staticUrl;
    /**
     * Boxed like width and height, so it too may be null.
     */
    @SerializedName("awe_type")
    private final Integer aweType;
    @SerializedName("image_type")
    private final String imageType;
    @SerializedName("display_name")
    private final String displayName;
    @SerializedName("image_id")
    private final String imageId;
    @SerializedName("sticker_id")
    private final String stickerId;
    @SerializedName("package_id")
    private final String packageId;
    @SerializedName("version")
    private final String version;
    @SerializedName("a_src")
    private final String aSrc;

    /**
     * Stores the arguments unchanged; no range check is made, so width or height may be zero or
     * negative.
     */
    public QuavoRiaGiphyMessage(Integer width, Integer height, String url, String staticUrl, Integer aweType, String imageType, String displayName, String imageId, String stickerId, String packageId, String version, String aSrc) {
        this.width = width;
        this.height = height;
        this.url = url;
        this.staticUrl = staticUrl;
        this.aweType = aweType;
        this.imageType = imageType;
        this.displayName = displayName;
        this.imageId = imageId;
        this.stickerId = stickerId;
        this.packageId = packageId;
        this.version = version;
        this.aSrc = aSrc;
    }

    // Each argument whose bit is set in mask is replaced by null.
    public QuavoRiaGiphyMessage(Integer width, Integer height, String url, String staticUrl, Integer aweType, String imageType, String displayName, String imageId, String stickerId, String packageId, String version, String aSrc, int mask, DefaultConstructorMarker marker) {
        // Bits run from 1 for width to 0x800 for aSrc. The last test is written the other way
        // round (a clear bit keeps aSrc), but it gives the same result as the others. Example:
        // mask 0x3 nulls only width and height. The marker is never read.
        this((mask & 1) != 0 ? null : width, (mask & 2) != 0 ? null : height, (mask & 4) != 0 ? null : url,
                (mask & 8) != 0 ? null : staticUrl, (mask & 0x10) != 0 ? null : aweType, (mask & 0x20) != 0 ? null : imageType,
                (mask & 0x40) != 0 ? null : displayName, (mask & 0x80) != 0 ? null : imageId, (mask & 0x100) != 0 ? null : stickerId,
                (mask & 0x200) != 0 ? null : packageId, (mask & 0x400) != 0 ? null : version, (mask & 0x800) == 0 ? aSrc : null);
    }

    /**
     * Returns null when the width was absent; no default of 0 is substituted here.
     */
    public final Integer getWidth() {
        return this.width;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getStaticUrl() {
        return this.staticUrl;
    }

    public final String getImageType() {
        return this.imageType;
    }

    public final String getStickerId() {
        return this.stickerId;
    }

    public QuavoRiaGiphyMessage() {
        // 4095 is 2^12 - 1, setting all twelve bits, so the result has every field null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuavoRiaGiphyMessage)) {
            return false;
        }
        QuavoRiaGiphyMessage quavoRiaGiphyMessage = (QuavoRiaGiphyMessage) obj;
        // Fields are compared in declaration order with null-safe Intrinsics.areEqual, returning
        // false at the first mismatch; boxed Integer values compare by value, not by identity.
        if (!Intrinsics.areEqual(this.width, quavoRiaGiphyMessage.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, quavoRiaGiphyMessage.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, quavoRiaGiphyMessage.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.staticUrl, quavoRiaGiphyMessage.staticUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aweType, quavoRiaGiphyMessage.aweType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageType, quavoRiaGiphyMessage.imageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, quavoRiaGiphyMessage.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageId, quavoRiaGiphyMessage.imageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stickerId, quavoRiaGiphyMessage.stickerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageId, quavoRiaGiphyMessage.packageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, quavoRiaGiphyMessage.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aSrc, quavoRiaGiphyMessage.aSrc)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The same 31-based fold runs in declaration order, with 0 for each null field. With width
        // 2 and every other field null, the result is 2 * 31^11 wrapped to int; with all fields
        // null it is 0.
        int result = (this.width == null ? 0 : this.width.hashCode()) * 31;
        result = (result + (this.height == null ? 0 : this.height.hashCode())) * 31;
        result = (result + (this.url == null ? 0 : this.url.hashCode())) * 31;
        result = (result + (this.staticUrl == null ? 0 : this.staticUrl.hashCode())) * 31;
        result = (result + (this.aweType == null ? 0 : this.aweType.hashCode())) * 31;
        result = (result + (this.imageType == null ? 0 : this.imageType.hashCode())) * 31;
        result = (result + (this.displayName == null ? 0 : this.displayName.hashCode())) * 31;
        result = (result + (this.imageId == null ? 0 : this.imageId.hashCode())) * 31;
        result = (result + (this.stickerId == null ? 0 : this.stickerId.hashCode())) * 31;
        result = (result + (this.packageId == null ? 0 : this.packageId.hashCode())) * 31;
        result = (result + (this.version == null ? 0 : this.version.hashCode())) * 31;
        return result + (this.aSrc == null ? 0 : this.aSrc.hashCode());
    }

    @Override
    public String toString() {
        // A null field prints as the text null, and no field is left out or shortened.
        return "QuavoRiaGiphyMessage(width=" + this.width + ", height=" + this.height + ", url=" + this.url + ", staticUrl=" + this.staticUrl + ", aweType=" + this.aweType + ", imageType=" + this.imageType + ", displayName=" + this.displayName + ", imageId=" + this.imageId + ", stickerId=" + this.stickerId + ", packageId=" + this.packageId + ", version=" + this.version + ", aSrc=" + this.aSrc + ")";
    }
}
