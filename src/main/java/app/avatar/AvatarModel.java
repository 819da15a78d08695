/*
 * Data holder for a user's avatar at three sizes, each a UrlModel that Gson fills from its JSON
 * key; the setters replace any size, and matches compares two holders by value.
 */
package app.avatar;

import app.component.model.Placeholder;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds three avatar sizes. Their serialized names are given by the SerializedName annotations.
 */
public final class AvatarModel extends Placeholder {
    @SerializedName("avatar_larger")
    private UrlModel avatarLarger;
    @SerializedName("avatar_medium")
    private UrlModel avatarMedium;
    @SerializedName("avatar_thumb")
    private UrlModel avatarThumb;

    public final UrlModel getAvatarLarger() {
        return this.avatarLarger;
    }

    public final void setAvatarLarger(UrlModel urlModel) {
        this.avatarLarger = urlModel;
    }

    public final UrlModel getAvatarThumb() {
        return this.avatarThumb;
    }

    public final void setAvatarThumb(UrlModel urlModel) {
        this.avatarThumb = urlModel;
    }

    public final UrlModel getAvatarMedium() {
        return this.avatarMedium;
    }

    public final void setAvatarMedium(UrlModel urlModel) {
        this.avatarMedium = urlModel;
    }

    /**
     * Value comparison: true only for another AvatarModel whose three avatars each equal this
     * one's.
     */
    @Override // app.component.model.Placeholder
    public boolean matches(Object o) {
        if (!(o instanceof AvatarModel)) {
            return false;
        }
        AvatarModel avatarModel = (AvatarModel) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to UrlModel's equals,
        // so an unset size matches only another unset size.
        return Intrinsics.areEqual(avatarModel.avatarLarger, this.avatarLarger) && Intrinsics.areEqual(avatarModel.avatarThumb, this.avatarThumb) && Intrinsics.areEqual(avatarModel.avatarMedium, this.avatarMedium);
    }
}
