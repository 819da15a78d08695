/*
 * A value type for two per-type count limits, one for photos and one for videos, bound to the JSON
 * keys photo_limit and video_limit. It is Serializable, so it can be written to a Java
 * serialization stream, and both equals and hashCode use both fields.
 */
package app.im.config3;

import app.compat.CompatHelper;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemTypeLimit implements Serializable {

    @SerializedName("photo_limit")
    private final int photoLimit;

    @SerializedName("video_limit")
    private final int videoLimit;

    public ItemTypeLimit() {
        // Mask 3 sets both bits, so a no-argument instance has photoLimit 3 and videoLimit 3; the
        // zeros passed are discarded.
        this(0, 0, 3, null);
    }

    public ItemTypeLimit(int photoLimit, int videoLimit) {
        this.photoLimit = photoLimit;
        this.videoLimit = videoLimit;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ItemTypeLimit(int photoLimit, int videoLimit, int mask, DefaultConstructorMarker marker) {
        // Example: arguments (0, 5) with mask 1 give photoLimit 3 and videoLimit 5.
        this((mask & 1) != 0 ? 3 : photoLimit, (mask & 2) != 0 ? 3 : videoLimit);
    }

    public final int getPhotoLimit() {
        return this.photoLimit;
    }

    public final int getVideoLimit() {
        return this.videoLimit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemTypeLimit)) {
            return false;
        }
        ItemTypeLimit limit = (ItemTypeLimit) other;
        return this.photoLimit == limit.photoLimit && this.videoLimit == limit.videoLimit;
    }

    @Override
    public int hashCode() {
        // Combines the fields as photo hash × 31 + video hash, which agrees with equals comparing
        // both fields.
        return CompatHelper.identityInt(this.photoLimit) * 31 + CompatHelper.identityInt(this.videoLimit);
    }

    @Override
    public String toString() {
        return "ItemTypeLimit(photoLimit=" + this.photoLimit + ", videoLimit=" + this.videoLimit + ")";
    }

}
