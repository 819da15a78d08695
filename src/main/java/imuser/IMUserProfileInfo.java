/*
 * Holds one user's entry in a profile response. Gson fills the three nullable fields from the
 * im_user_profile, share_permission and im_biz_info keys, and IMUserConverter reads them through
 * the getters. Equality, hashing and the text form all cover the same three fields, so two entries
 * with equal parts compare equal and hash alike.
 */
package imuser;

import app.im.contact.UserContact;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUserBizInfo;
import com.ss.android.ugc.aweme.im.contacts.impl.model.SharePermission;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IMUserProfileInfo {
    @SerializedName("im_biz_info")
    private final IMUserBizInfo bizInfo;

    @SerializedName("im_user_profile")
    private final UserContact userBaseInfo;

    @SerializedName("share_permission")
    private final SharePermission sharePermission;

    /**
     * Mask 7 sets bits 1, 2 and 4, so every field starts null; this gives Gson a no-argument
     * constructor to call before it assigns the annotated fields reflectively.
     */
    public IMUserProfileInfo() {
        this((UserContact) null, (SharePermission) null, (IMUserBizInfo) null, 7, (DefaultConstructorMarker) null);
    }

    public IMUserProfileInfo(UserContact userContact, SharePermission sharePermission, IMUserBizInfo iMUserBizInfo) {
        this.userBaseInfo = userContact;
        this.sharePermission = sharePermission;
        this.bizInfo = iMUserBizInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IMUserProfileInfo)) {
            return false;
        }
        IMUserProfileInfo iMUserProfileInfo = (IMUserProfileInfo) obj;
        // areEqual treats two null fields as equal and otherwise defers to the field's own equals.
        if (!Intrinsics.areEqual(this.userBaseInfo, iMUserProfileInfo.userBaseInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sharePermission, iMUserProfileInfo.sharePermission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bizInfo, iMUserProfileInfo.bizInfo)) {
            return false;
        }
        return true;
    }

    public final IMUserBizInfo getBizInfo() {
        return this.bizInfo;
    }

    public final UserContact getUserBaseInfo() {
        return this.userBaseInfo;
    }

    public final SharePermission getSharePermission() {
        return this.sharePermission;
    }

    public int hashCode() {
        UserContact userContact = this.userBaseInfo;
        int bizInfoHash = 0;
        // The hash folds the fields in the order base info, share permission, biz info as ((h1 *
        // 31) + h2) * 31 + h3, counting a null field as 0; an entry with all fields null hashes to
        // 0.
        int hashCode = (userContact == null ? 0 : userContact.hashCode()) * 31;
        SharePermission sharePermission = this.sharePermission;
        int hashCode2 = (hashCode + (sharePermission == null ? 0 : sharePermission.hashCode())) * 31;
        IMUserBizInfo iMUserBizInfo = this.bizInfo;
        if (iMUserBizInfo != null) {
            bizInfoHash = iMUserBizInfo.hashCode();
        }
        return hashCode2 + bizInfoHash;
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("IMUserProfileInfo(imUserBaseInfo=");
        sb2.append((Object) this.userBaseInfo);
        sb2.append(", sharePermission=");
        sb2.append((Object) this.sharePermission);
        sb2.append(", imUserBizInfo=");
        sb2.append((Object) this.bizInfo);
        sb2.append(')');
        return sb2.toString();
    }

    /**
     * Each mask bit nulls one argument: 1 the contact, 2 the share permission, 4 the biz info.
     * Mask 5, for instance, keeps only sharePermission.
     */
    public IMUserProfileInfo(UserContact userContact, SharePermission sharePermission, IMUserBizInfo iMUserBizInfo, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : userContact, (mask & 2) != 0 ? null : sharePermission, (mask & 4) != 0 ? null : iMUserBizInfo);
    }
}
