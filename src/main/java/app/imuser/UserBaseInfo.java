/*
 * Keeps one user's row as an immutable value: the constructor takes every column in a single
 * positional call, and each getter hands back its field unchanged, with no checking or defaulting.
 */
package app.imuser;

/**
 * One row of the IM user base info table (IM_USER_BASE_INFO): the user's profile fields, follow
 * and block state, sort keys and verification; the columns in the table's insert order.
 */
public final class UserBaseInfo {
    /**
     * The uid and updateTime are primitive longs and so always carry a value, while the boxed
     * Integer columns may be null.
     */
    private final long uid;
    private final String avatarThumb;
    private final String avatarMedium;
    private final String nickName;
    private final String uniqueId;
    /**
     * This is a boxed Integer, so null can stand for a column with no value, and unboxing it into
     * an int throws NullPointerException.
     */
    private final Integer followStatus;
    private final Integer followerCount;
    private final Integer followingCount;
    private final Integer mafStatus;
    private final String recType;
    private final long updateTime;
    /**
     * The sort weight is kept as a String, so any comparison between two of them orders by text,
     * not by number.
     */
    private final String sortWeight;
    private final String initialLetter;
    private final String extra;
    private final Integer followerStatus;
    private final Integer block;
    private final Integer blockedBy;
    private final String recommendReason;
    private final String enterpriseUserVerifyReason;
    private final String userVerifyReason;
    private final Integer userVerifyType;

    /**
     * Many adjacent parameters share a type (String or Integer), so two swapped arguments still
     * compile; callers must pass the columns in exactly the field order listed above.
     */
    public UserBaseInfo(long uid, String avatarThumb, String avatarMedium, String nickName, String uniqueId, Integer followStatus, Integer followerCount, Integer followingCount, Integer mafStatus, String recType, long updateTime, String sortWeight, String initialLetter, String extra, Integer followerStatus, Integer block, Integer blockedBy, String recommendReason, String enterpriseUserVerifyReason, String userVerifyReason, Integer userVerifyType) {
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
        this.block = block;
        this.blockedBy = blockedBy;
        this.recommendReason = recommendReason;
        this.enterpriseUserVerifyReason = enterpriseUserVerifyReason;
        this.userVerifyReason = userVerifyReason;
        this.userVerifyType = userVerifyType;
    }

    public long getUid() {
        return uid;
    }

    public String getAvatarThumb() {
        return avatarThumb;
    }

    public String getAvatarMedium() {
        return avatarMedium;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * This may return null, and assigning it to an int unboxes it and throws NullPointerException
     * on a missing value.
     */
    public Integer getFollowStatus() {
        return followStatus;
    }

    public Integer getFollowerCount() {
        return followerCount;
    }

    public Integer getFollowingCount() {
        return followingCount;
    }

    public Integer getMafStatus() {
        return mafStatus;
    }

    public String getRecType() {
        return recType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getSortWeight() {
        return sortWeight;
    }

    public String getInitialLetter() {
        return initialLetter;
    }

    public String getExtra() {
        return extra;
    }

    public Integer getFollowerStatus() {
        return followerStatus;
    }

    /**
     * The block state is a nullable Integer like the follow fields, so check it for null before
     * testing its value.
     */
    public Integer getBlock() {
        return block;
    }

    public Integer getBlockedBy() {
        return blockedBy;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public String getEnterpriseUserVerifyReason() {
        return enterpriseUserVerifyReason;
    }

    public String getUserVerifyReason() {
        return userVerifyReason;
    }

    /**
     * This is nullable like the other Integer columns, so check it for null before comparing it
     * with a verification type number.
     */
    public Integer getUserVerifyType() {
        return userVerifyType;
    }
}
