/*
 * Holds a pair of avatar image URL models, small and medium, that Gson maps from JSON under
 * avatar_small and avatar_medium, with value equality, hashing and a readable string over both.
 */
package app.im.contact;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Avatars {
    @SerializedName("avatar_small")
    private final UrlModel avatarThumb;
    @SerializedName("avatar_medium")
    private final UrlModel avatarMedium;

    public Avatars(UrlModel avatarThumb, UrlModel avatarMedium) {
        this.avatarThumb = avatarThumb;
        this.avatarMedium = avatarMedium;
    }

    public final UrlModel getAvatarThumb() {
        return this.avatarThumb;
    }

    public final UrlModel getAvatarMedium() {
        return this.avatarMedium;
    }

    public Avatars(UrlModel urlModel, UrlModel urlModel2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask replaces the first argument with null and bit 2 the second; the
        // no-argument constructor passes 3, so both images start null.
        this((i & 1) != 0 ? null : urlModel, (i & 2) != 0 ? null : urlModel2);
    }

    public Avatars() {
        this(null, null, 3, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Avatars)) {
            return false;
        }
        Avatars avatars = (Avatars) other;
        if (!Intrinsics.areEqual(this.avatarThumb, avatars.avatarThumb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarMedium, avatars.avatarMedium)) {
            return false;
        }
        return true;
    }

    /**
     * Hash is the thumb hash times 31 plus the medium hash, with 0 for a null model, so objects
     * equal under equals hash alike; two nulls give 0.
     */
    public int hashCode() {
        UrlModel urlModel = this.avatarThumb;
        int result = (urlModel != null ? urlModel.hashCode() : 0) * 31;
        UrlModel urlModel2 = this.avatarMedium;
        return result + (urlModel2 != null ? urlModel2.hashCode() : 0);
    }

    public String toString() {
        return "Avatars(avatarThumb=" + this.avatarThumb + ", avatarMedium=" + this.avatarMedium + ")";
    }
}
