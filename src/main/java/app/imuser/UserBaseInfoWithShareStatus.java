/*
 * Immutable value holder for one user's base profile plus a share status, set once through a
 * single all-arguments constructor and read through getters. toIMUser in UserBaseInfoConvertKt
 * reads it: it parses the avatar strings as JSON and uses every field except updateTime and extra.
 * equals compares all fields one by one in declaration order, and hashCode folds the same fields
 * in the same order. toString prints them under snake_case labels.
 */
package app.imuser;

import app.compat.CompatHelper;

import kotlin.jvm.internal.Intrinsics;

public final class UserBaseInfoWithShareStatus {
    /**
     * Primitive, so always present; toIMUser turns it into decimal text for the IMUser uid.
     */
    private final long uid;

    /**
     * JSON text that toIMUser parses into a UrlModel. Text that fails to parse leaves the thumb
     * null rather than failing the whole conversion.
     */
    private final String avatarThumb;

    /**
     * Parsed the same way as avatarThumb, but independently of it.
     */
    private final String avatarMedium;

    private final String nickName;

    private final String uniqueId;

    /**
     * Nullable; toIMUser maps null to follow status 0.
     */
    private final Integer followStatus;

    /**
     * Like followStatus, both counts read as 0 in the IMUser when null.
     */
    private final Integer followerCount;

    private final Integer followingCount;

    /**
     * Only the value 1 makes toIMUser mark the user as MAF; null, 0 or any other code gives false.
     */
    private final Integer mafStatus;

    /**
     * Copied to the IMUser unchanged, null included, as are sortWeight and initialLetter.
     */
    private final String recType;

    /**
     * Primitive. It is compared and hashed like the other fields but, like extra, is not read by
     * toIMUser.
     */
    private final long updateTime;

    private final String sortWeight;

    private final String initialLetter;

    private final String extra;

    private final Integer followerStatus;
    /**
     * Exposed as getBlock and set from the constructor's block parameter. toIMUser derives two
     * values from it: a block flag that is true only for 1, and a raw block status that is 0 when
     * null.
     */
    private final Integer mBlock;

    /**
     * A value of 1 marks the user as blocked in the IMUser; anything else, null included, gives
     * false.
     */
    private final Integer blockedBy;

    private final String recommendReason;

    private final String enterpriseUserVerifyReason;

    private final String userVerifyReason;

    /**
     * Becomes the IMUser verification type, 0 when null. The two verify-reason strings above are
     * copied unchanged.
     */
    private final Integer userVerifyType;

    /**
     * Becomes the IMUser share status, 0 when null.
     */
    private final Integer columnUserShareStatus;

    public final long getUid() {
        return this.uid;
    }

    public final String getAvatarThumb() {
        return this.avatarThumb;
    }

    public final String getAvatarMedium() {
        return this.avatarMedium;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final String getUniqueId() {
        return this.uniqueId;
    }

    public final Integer getFollowStatus() {
        return this.followStatus;
    }

    public final Integer getFollowerCount() {
        return this.followerCount;
    }

    public final Integer getFollowingCount() {
        return this.followingCount;
    }

    public final Integer getMafStatus() {
        return this.mafStatus;
    }

    public final String getRecType() {
        return this.recType;
    }

    public final String getSortWeight() {
        return this.sortWeight;
    }

    public final String getInitialLetter() {
        return this.initialLetter;
    }

    public final Integer getFollowerStatus() {
        return this.followerStatus;
    }

    public final Integer getBlock() {
        return this.mBlock;
    }

    public final Integer getBlockedBy() {
        return this.blockedBy;
    }

    public final String getRecommendReason() {
        return this.recommendReason;
    }

    public final String getEnterpriseUserVerifyReason() {
        return this.enterpriseUserVerifyReason;
    }

    public final String getUserVerifyReason() {
        return this.userVerifyReason;
    }

    public final Integer getUserVerifyType() {
        return this.userVerifyType;
    }

    public final Integer getColumnUserShareStatus() {
        return this.columnUserShareStatus;
    }

    /**
     * Stores every argument as given, with no null checks or defaults; the block argument lands in
     * mBlock.
     */
    public UserBaseInfoWithShareStatus(long uid, String avatarThumb, String avatarMedium, String nickName, String uniqueId, Integer followStatus, Integer followerCount, Integer followingCount, Integer mafStatus, String recType, long updateTime, String sortWeight, String initialLetter, String extra, Integer followerStatus, Integer block, Integer blockedBy, String recommendReason, String enterpriseUserVerifyReason, String userVerifyReason, Integer userVerifyType, Integer columnUserShareStatus) {
        this.uid = uid;
        this.avatarThumb = avatarThumb;
        this.avatarMedium = avatarMedium;
        this.nickName = nickName;
        this.uniqueId = uniqueId;
        this.followStatus = followStatus;
        this.followerCount = followerCount;
        this.followingCount = followingCount;
        this.mafStatus = mafStatus;
        this.recType = recType;
        this.updateTime = updateTime;
        this.sortWeight = sortWeight;
        this.initialLetter = initialLetter;
        this.extra = extra;
        this.followerStatus = followerStatus;
        this.mBlock = block;
        this.blockedBy = blockedBy;
        this.recommendReason = recommendReason;
        this.enterpriseUserVerifyReason = enterpriseUserVerifyReason;
        this.userVerifyReason = userVerifyReason;
        this.userVerifyType = userVerifyType;
        this.columnUserShareStatus = columnUserShareStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserBaseInfoWithShareStatus)) {
            return false;
        }
        UserBaseInfoWithShareStatus ur = (UserBaseInfoWithShareStatus) other;
        if (this.uid != ur.uid) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal but null and a value as different, so a
        // null avatar never matches an empty string.
        if (!Intrinsics.areEqual(this.avatarThumb, ur.avatarThumb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarMedium, ur.avatarMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickName, ur.nickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uniqueId, ur.uniqueId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followStatus, ur.followStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followerCount, ur.followerCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followingCount, ur.followingCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mafStatus, ur.mafStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recType, ur.recType)) {
            return false;
        }
        if (this.updateTime != ur.updateTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortWeight, ur.sortWeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initialLetter, ur.initialLetter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, ur.extra)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followerStatus, ur.followerStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mBlock, ur.mBlock)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockedBy, ur.blockedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendReason, ur.recommendReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enterpriseUserVerifyReason, ur.enterpriseUserVerifyReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userVerifyReason, ur.userVerifyReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userVerifyType, ur.userVerifyType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.columnUserShareStatus, ur.columnUserShareStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is added and the running total multiplied by 31, with null counting as 0.
        // Field k of 22 is therefore weighted by 31 to the power 21 minus k, wrapping on int
        // overflow. For example, with every nullable field null, only uid (weight 31^21) and
        // updateTime (weight 31^11) contribute.
        int hashCode = ((CompatHelper.longToHash(this.uid) * 31) + (this.avatarThumb == null ? 0 : this.avatarThumb.hashCode())) * 31;
        String str = this.avatarMedium;
        int i = 0;
        int result = (((((((((((((((((((((((((((((((((((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.nickName == null ? 0 : this.nickName.hashCode())) * 31) + (this.uniqueId == null ? 0 : this.uniqueId.hashCode())) * 31) + (this.followStatus == null ? 0 : this.followStatus.hashCode())) * 31) + (this.followerCount == null ? 0 : this.followerCount.hashCode())) * 31) + (this.followingCount == null ? 0 : this.followingCount.hashCode())) * 31) + (this.mafStatus == null ? 0 : this.mafStatus.hashCode())) * 31) + (this.recType == null ? 0 : this.recType.hashCode())) * 31) + CompatHelper.longToHash(this.updateTime)) * 31) + (this.sortWeight == null ? 0 : this.sortWeight.hashCode())) * 31) + (this.initialLetter == null ? 0 : this.initialLetter.hashCode())) * 31) + (this.extra == null ? 0 : this.extra.hashCode())) * 31) + (this.followerStatus == null ? 0 : this.followerStatus.hashCode())) * 31) + (this.mBlock == null ? 0 : this.mBlock.hashCode())) * 31) + (this.blockedBy == null ? 0 : this.blockedBy.hashCode())) * 31) + (this.recommendReason == null ? 0 : this.recommendReason.hashCode())) * 31) + (this.enterpriseUserVerifyReason == null ? 0 : this.enterpriseUserVerifyReason.hashCode())) * 31) + (this.userVerifyReason == null ? 0 : this.userVerifyReason.hashCode())) * 31) + (this.userVerifyType == null ? 0 : this.userVerifyType.hashCode())) * 31;
        // The last field is added without a following multiplication; i stays 0 when it is null.
        Integer num = this.columnUserShareStatus;
        if (num != null) {
            i = num.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        // The output starts with the label IMUserBaseInfoWithShareStatus rather than the class
        // name, which matters when searching logs.
        return "IMUserBaseInfoWithShareStatus(uid=" + this.uid + ", avatar_thumb=" + this.avatarThumb + ", avatar_medium=" + this.avatarMedium + ", nick_name=" + this.nickName + ", unique_id=" + this.uniqueId + ", follow_status=" + this.followStatus + ", follower_count=" + this.followerCount + ", following_count=" + this.followingCount + ", maf_status=" + this.mafStatus + ", rec_type=" + this.recType + ", update_time=" + this.updateTime + ", sort_weight=" + this.sortWeight + ", initial_letter=" + this.initialLetter + ", extra=" + this.extra + ", follower_status=" + this.followerStatus + ", block=" + this.mBlock + ", blocked_by=" + this.blockedBy + ", recommend_reason=" + this.recommendReason + ", enterprise_user_verify_reason=" + this.enterpriseUserVerifyReason + ", user_verify_reason=" + this.userVerifyReason + ", user_verify_type=" + this.userVerifyType + ", column_user_share_status=" + this.columnUserShareStatus + ')';
    }
}
