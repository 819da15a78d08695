/*
 * Converts a stored user row with share status into the IMUser model. toIMUser parses the two
 * avatar JSON strings into UrlModel objects and copies the text fields as they are. It turns each
 * nullable number into an int, with 0 for null, and maps the block, blocked-by and MAF codes to
 * booleans where only the value 1 counts as true.
 */
package app.imuser;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.utils.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UserBaseInfoConvertKt {
    public static final IMUser toIMUser(UserBaseInfoWithShareStatus baseInfo) {
        UrlModel avatarThumbUrl = null;
        UrlModel avatarMediumUrl = null;
        boolean maf = false;
        // Throws at once if the receiver is null, before any parsing is attempted.
        Intrinsics.checkNotNullParameter(baseInfo, "<this>");
        // A failed parse keeps whatever avatar was already read.
        try {
            avatarThumbUrl = JsonUtils.fromJson(baseInfo.getAvatarThumb(), UrlModel.class);
        } catch (Exception e) {
        }
        // The medium avatar is parsed on its own, so a failed thumb parse does not affect it.
        try {
            avatarMediumUrl = JsonUtils.fromJson(baseInfo.getAvatarMedium(), UrlModel.class);
        } catch (Exception e) {
        }
        IMUser user = new IMUser();
        // The numeric uid becomes its decimal text; for example, 123L gives "123".
        user.setUid(String.valueOf(baseInfo.getUid()));
        user.setNickName(baseInfo.getNickName());
        user.setUniqueId(baseInfo.getUniqueId());
        user.setAvatarThumb(avatarThumbUrl);
        user.setAvatarMedium(avatarMediumUrl);
        user.setFollowStatus(baseInfo.getFollowStatus() != null ? baseInfo.getFollowStatus().intValue() : 0);
        user.setFollowerCount(baseInfo.getFollowerCount() != null ? baseInfo.getFollowerCount().intValue() : 0);
        user.setFollowingCount(baseInfo.getFollowingCount() != null ? baseInfo.getFollowingCount().intValue() : 0);
        user.setRecType(baseInfo.getRecType());
        user.setSortWeight(baseInfo.getSortWeight());
        user.setInitialLetter(baseInfo.getInitialLetter());
        user.setFollowerStatus(baseInfo.getFollowerStatus() != null ? baseInfo.getFollowerStatus().intValue() : 0);
        // Only a block code of exactly 1 sets this flag, while setBlockStatus below keeps the raw
        // code. For example, block 2 gives false here and 2 there, and null gives false and 0.
        user.setBlock(baseInfo.getBlock() == null || baseInfo.getBlock().intValue() != 1 ? false : true);
        user.setBlocked(baseInfo.getBlockedBy() != null && baseInfo.getBlockedBy().intValue() == 1);
        user.setBlockStatus(baseInfo.getBlock() != null ? baseInfo.getBlock().intValue() : 0);
        user.setRecommendReason(baseInfo.getRecommendReason());
        user.setEnterpriseVerifyReason(baseInfo.getEnterpriseUserVerifyReason());
        user.setCustomVerify(baseInfo.getUserVerifyReason());
        user.setVerificationType(baseInfo.getUserVerifyType() != null ? baseInfo.getUserVerifyType().intValue() : 0);
        // Only the column share status is copied; the row's updateTime and extra are not carried
        // into the IMUser at all.
        user.setShareStatus(baseInfo.getColumnUserShareStatus() != null ? baseInfo.getColumnUserShareStatus().intValue() : 0);
        if (baseInfo.getMafStatus() != null && baseInfo.getMafStatus().intValue() == 1) {
            maf = true;
        }
        user.setMAF(maf);
        return user;
    }
}
