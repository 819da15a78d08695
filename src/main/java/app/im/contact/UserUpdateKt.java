/*
 * Merges selected fields from a second user record into a first one, steered by UserUpdateConfig;
 * nothing changes when the second user is null.
 */
package app.im.contact;

import avatar.AvatarUrlUtils;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import app.im.config.AvatarExpiryExtensionHolder;

import kotlin.jvm.internal.Intrinsics;

public final class UserUpdateKt {
    /**
     * iMUser is changed in place and iMUser2 is only read. The holdout version is copied when the
     * config flag is false. Avatars are replaced as a pair, medium included, when the avatar flag
     * is on and isNewerAvatar holds for the thumbs, so the medium model's own expiry is never
     * compared.
     */
    public static final void applyUpdate(IMUser iMUser, UserUpdateConfig userUpdateConfig, IMUser iMUser2) {
        Intrinsics.checkNotNullParameter(iMUser, "<this>");
        Intrinsics.checkNotNullParameter(userUpdateConfig, "config");
        if (iMUser2 != null) {
            if (!userUpdateConfig.isUpdateInternalShareHoldout()) {
                iMUser.setInternalShareHoldoutVersion(iMUser2.getInternalShareHoldoutVersion());
            }
            if (userUpdateConfig.isUpdateUserAvatar() && isNewerAvatar(iMUser.getAvatarThumb(), iMUser2.getAvatarThumb())) {
                iMUser.setAvatarThumb(iMUser2.getAvatarThumb());
                iMUser.setAvatarMedium(iMUser2.getAvatarMedium());
            }
        }
    }

    /**
     * True only when the avatar expiry extension switch is on, both models are present,
     * AvatarUrlUtils sees them as the same URI, and the second expires strictly later; expiries
     * 100 and 200 give true, two equal expiries give false.
     */
    private static final boolean isNewerAvatar(UrlModel urlModel, UrlModel urlModel2) {
        return AvatarExpiryExtensionHolder.INSTANCE.isEnabled() && urlModel != null && urlModel2 != null && AvatarUrlUtils.isSameUri(urlModel, urlModel2) && AvatarUrlUtils.getExpireTime(urlModel) < AvatarUrlUtils.getExpireTime(urlModel2);
    }
}
