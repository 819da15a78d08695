/*
 * Copies one profile record into an IMUser and returns it, filling either the instance the caller
 * passes or a new one. toIMUser$default resolves omitted arguments from a bit mask and forwards to
 * toIMUser. toIMUser reads each value in turn from the record's UserContact, SharePermission and
 * biz info. Whenever the base info, a nested object or a boxed value is missing, the matching
 * IMUser field gets null, 0 or false instead, so a partial record never stops the conversion.
 */
package imuser;

import app.im.contact.Avatars;
import app.im.contact.BlockInfo;
import app.im.contact.UserContact;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.contacts.impl.model.SharePermission;

import kotlin.jvm.internal.Intrinsics;

public final class IMUserConverter {
    /**
     * Bit 1 of mask replaces withRecommendInfo with false, and bit 2 replaces iMUser with null so
     * that a new IMUser is built; obj is not read. For example, mask 3 turns any call into
     * toIMUser(info, false, null), whatever was passed.
     */
    public static IMUser toIMUser$default(IMUserProfileInfo iMUserProfileInfo, boolean withRecommendInfo, IMUser iMUser, int mask, Object obj) {
        if ((mask & 1) != 0) {
            withRecommendInfo = false;
        }
        if ((mask & 2) != 0) {
            iMUser = null;
        }
        return toIMUser(iMUserProfileInfo, withRecommendInfo, iMUser);
    }

    /**
     * When iMUser is non-null it is changed in place and returned, so the caller's object and the
     * result are the same instance; only the fields set below are overwritten.
     */
    public static final IMUser toIMUser(IMUserProfileInfo iMUserProfileInfo, boolean withRecommendInfo, IMUser iMUser) {
        // Fails at once on a null record rather than partway through filling the target.
        Intrinsics.checkNotNullParameter(iMUserProfileInfo, "<this>");
        if (iMUser == null) {
            iMUser = new IMUser();
        }
        Avatars thumbAvatars;
        Avatars mediumAvatars;
        Integer followStatus;
        Integer followerCount;
        Integer followingCount;
        BlockInfo blockInfo;
        BlockInfo blockedByInfo;
        Integer userShareStatus;
        UserContact userBaseInfo = iMUserProfileInfo.getUserBaseInfo();
        // The id is boxed before String.valueOf, so a record without base info yields the
        // four-letter text "null" as uid rather than a null reference.
        iMUser.setUid(String.valueOf(userBaseInfo != null ? Long.valueOf(userBaseInfo.getUserId()) : null));
        UserContact userBaseInfo2 = iMUserProfileInfo.getUserBaseInfo();
        iMUser.setNickName(userBaseInfo2 != null ? userBaseInfo2.getRawNickName() : null);
        UserContact userBaseInfo3 = iMUserProfileInfo.getUserBaseInfo();
        iMUser.setUniqueId(userBaseInfo3 != null ? userBaseInfo3.getUniqueId() : null);
        UserContact userBaseInfo4 = iMUserProfileInfo.getUserBaseInfo();
        // Both the base info and its Avatars may be absent; either gap leaves the thumbnail null,
        // and the medium avatar below follows the same rule.
        iMUser.setAvatarThumb((userBaseInfo4 == null || (thumbAvatars = userBaseInfo4.getAvatars()) == null) ? null : thumbAvatars.getAvatarThumb());
        UserContact userBaseInfo5 = iMUserProfileInfo.getUserBaseInfo();
        iMUser.setAvatarMedium((userBaseInfo5 == null || (mediumAvatars = userBaseInfo5.getAvatars()) == null) ? null : mediumAvatars.getAvatarMedium());
        UserContact userBaseInfo6 = iMUserProfileInfo.getUserBaseInfo();
        // Boxed counts and statuses are unboxed only after a null check, so a missing value
        // becomes 0 instead of throwing.
        iMUser.setFollowStatus((userBaseInfo6 == null || (followStatus = userBaseInfo6.getFollowStatus()) == null) ? 0 : followStatus.intValue());
        UserContact userBaseInfo7 = iMUserProfileInfo.getUserBaseInfo();
        iMUser.setFollowerCount((userBaseInfo7 == null || (followerCount = userBaseInfo7.getFollowerCount()) == null) ? 0 : followerCount.intValue());
        UserContact userBaseInfo8 = iMUserProfileInfo.getUserBaseInfo();
        iMUser.setFollowingCount((userBaseInfo8 == null || (followingCount = userBaseInfo8.getFollowingCount()) == null) ? 0 : followingCount.intValue());
        UserContact userBaseInfo9 = iMUserProfileInfo.getUserBaseInfo();
        iMUser.setFollowerStatus(userBaseInfo9 != null ? userBaseInfo9.getFollowerStatus() : 0);
        UserContact userBaseInfo10 = iMUserProfileInfo.getUserBaseInfo();
        // Block and blocked come from the same BlockInfo, read through isBlock and isBlockedBy;
        // with no BlockInfo both stay false.
        iMUser.setBlock((userBaseInfo10 == null || (blockInfo = userBaseInfo10.getBlockInfo()) == null) ? false : blockInfo.isBlock());
        UserContact userBaseInfo11 = iMUserProfileInfo.getUserBaseInfo();
        iMUser.setBlocked((userBaseInfo11 == null || (blockedByInfo = userBaseInfo11.getBlockInfo()) == null) ? false : blockedByInfo.isBlockedBy());
        // Must follow setBlock because it reads the flag just written: 1 when isBlock was true,
        // otherwise 0, whatever isBlockedBy says.
        iMUser.setBlockStatus(iMUser.isBlock() ? 1 : 0);
        // Recommendation fields are written only on request; otherwise a reused IMUser keeps its
        // earlier recType and recommendReason, and a new one keeps its defaults.
        if (withRecommendInfo) {
            UserContact userBaseInfo12 = iMUserProfileInfo.getUserBaseInfo();
            iMUser.setRecType(userBaseInfo12 != null ? userBaseInfo12.getRecType() : null);
            UserContact userBaseInfo13 = iMUserProfileInfo.getUserBaseInfo();
            iMUser.setRecommendReason(userBaseInfo13 != null ? userBaseInfo13.getRecommendReason() : null);
        }
        UserContact userBaseInfo14 = iMUserProfileInfo.getUserBaseInfo();
        iMUser.setEnterpriseVerifyReason(userBaseInfo14 != null ? userBaseInfo14.getEnterpriseVerifyReason() : null);
        UserContact userBaseInfo15 = iMUserProfileInfo.getUserBaseInfo();
        iMUser.setCustomVerify(userBaseInfo15 != null ? userBaseInfo15.getUserVerifyReason() : null);
        UserContact userBaseInfo16 = iMUserProfileInfo.getUserBaseInfo();
        iMUser.setVerificationType(userBaseInfo16 != null ? userBaseInfo16.getUserVerifyType() : 0);
        SharePermission sharePermission = iMUserProfileInfo.getSharePermission();
        // Share status comes from the separate SharePermission object and defaults to 0 when that
        // object or its status is missing.
        iMUser.setShareStatus((sharePermission == null || (userShareStatus = sharePermission.getUserShareStatus()) == null) ? 0 : userShareStatus.intValue());
        UserContact userBaseInfo17 = iMUserProfileInfo.getUserBaseInfo();
        // Deleted is true only for a positive value: 1 gives true, while 0, a negative value or
        // missing base info gives false.
        iMUser.setDeleted((userBaseInfo17 != null ? userBaseInfo17.getDeleted() : 0) > 0);
        // Biz info is stored as the same reference the record holds and may be null.
        iMUser.setImUserBizInfo(iMUserProfileInfo.getBizInfo());
        return iMUser;
    }
}
