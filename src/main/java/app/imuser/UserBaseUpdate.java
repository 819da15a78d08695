/*
 * Keeps a partial row update as an immutable value whose fields and getters share names and types
 * with UserBaseInfo's, minus its counts, sort keys, block and verification columns.
 */
package app.imuser;

/**
 * A partial update of one IM_USER_BASE_INFO row (keyed by uid): the profile and follow fields a
 * refresh sets; the other columns keep their stored values.
 */
public final class UserBaseUpdate {
    private final long uid;
    private final String avatarThumb;
    private final String avatarMedium;
    private final String nickName;
    private final String uniqueId;
    /**
     * These are nullable boxed Integers, unlike the primitive uid and updateTime.
     */
    private final Integer followStatus;
    private final Integer mafStatus;
    private final String recType;
    private final long updateTime;

    /**
     * The shared parameters come in the same relative order as in UserBaseInfo's constructor, and
     * neighbouring Strings can be swapped without a compile error.
     */
    public UserBaseUpdate(long uid, String avatarThumb, String avatarMedium, String nickName, String uniqueId, Integer followStatus, Integer mafStatus, String recType, long updateTime) {
        this.uid = uid;
        this.avatarThumb = avatarThumb;
        this.avatarMedium = avatarMedium;
        this.nickName = nickName;
        this.uniqueId = uniqueId;
        this.followStatus = followStatus;
        this.mafStatus = mafStatus;
        this.recType = recType;
        this.updateTime = updateTime;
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

    public Integer getFollowStatus() {
        return followStatus;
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
}
