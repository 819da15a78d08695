/*
 * Reads the current user's bold fields to tell whether the avatar ("photo") or the nickname
 * ("nickname") has been edited. It then builds an EditProfileData that carries only the edited
 * values. Both checks take an optional list and fall back to the current account user's bold
 * fields, treating a missing list as empty.
 */
package avatar.picker;

import android.util.Log;

import com.bytedance.snail.account.api.AccountApi;
import com.ss.android.ugc.aweme.profile.model.User;

import kotlin.collections.CollectionsKt;

import profile.edit.EditProfileData;

import java.util.List;

public final class EditProfileUtil {
    public static final EditProfileUtil INSTANCE = new EditProfileUtil();

    private EditProfileUtil() {
    }

    /**
     * Bit 1 of the mask replaces the list with null, so the check reads the current user's fields.
     */
    public static /* synthetic */ boolean hasEditAvatar$default(EditProfileUtil editProfileUtil, List list, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            list = null;
        }
        return editProfileUtil.hasEditAvatar(list);
    }

    /**
     * A null argument and a null user list both end up as an empty list, which gives false.
     */
    public final boolean hasEditAvatar(List<String> list) {
        List empty;
        if (list == null) {
            list = AccountApi.ACCOUNT_API.getApi().getCurUser().getBoldFields();
        }
        if (list == null) {
            empty = CollectionsKt.emptyList();
        } else {
            empty = list;
        }
        Log.d("EditProfileUtil", "hasEditAvatar: boldfields = " + empty + ", result = " + empty.contains("photo"));
        return empty.contains("photo");
    }

    public static /* synthetic */ boolean hasEditNickname$default(EditProfileUtil editProfileUtil, List list, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            list = null;
        }
        return editProfileUtil.hasEditNickname(list);
    }

    /**
     * Same lookup as hasEditAvatar, matching "nickname" instead of "photo".
     */
    public final boolean hasEditNickname(List<String> list) {
        List empty;
        if (list == null) {
            list = AccountApi.ACCOUNT_API.getApi().getCurUser().getBoldFields();
        }
        if (list == null) {
            empty = CollectionsKt.emptyList();
        } else {
            empty = list;
        }
        Log.d("EditProfileUtil", "hasEditNickname: boldfields = " + empty + ", result = " + empty.contains("nickname"));
        return empty.contains("nickname");
    }

    /**
     * Each edited field is passed through and each unedited one becomes null: with bold fields
     * [photo], the first and last names are null and the larger avatar is kept.
     */
    public final EditProfileData buildProfileUpdate() {
        EditProfileData editProfileData;
        User curUser = AccountApi.ACCOUNT_API.getApi().getCurUser();
        editProfileData = new EditProfileData(hasEditNickname(curUser.getBoldFields()) ? curUser.getFirstname() : null,
                hasEditNickname(curUser.getBoldFields()) ? curUser.getLastname() : null,
                hasEditAvatar(curUser.getBoldFields()) ? curUser.getAvatarLarger() : null, null, null, false, 56, null);
        return editProfileData;
    }
}
