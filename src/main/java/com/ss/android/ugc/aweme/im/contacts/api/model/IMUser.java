/*
 * Holds one IM user as Gson maps it from JSON and as the chat screens read it, on top of the
 * inherited uid, sec uid, nickname and thumbnail. Display helpers pick a name and an avatar, with
 * fallbacks. The static fromUser and toUser convert to and from the profile module's user type
 * over a fixed set of fields. The nested Companion forwards fromUser and turns any base contact
 * into an IMUser.
 */
package com.ss.android.ugc.aweme.im.contacts.api.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

/**
 * A user as the IM screens know it: profile basics, follow and block state, verification and the
 * ranking hints of recommendations.
 */
public class IMUser extends IMContact {
    /**
     * Gson reads each annotated field from the snake_case key given. Unannotated fields such as
     * block, maf or sortWeight use their Java field names as keys.
     */
    @SerializedName("avatar_medium")
    private UrlModel avatarMedium;
    /**
     * block and blocked are separate flags, and fromUser and toUser copy both of them in each
     * direction.
     */
    private boolean block;
    private boolean blocked;
    @SerializedName("block_status")
    private int blockStatus;
    @SerializedName("custom_verify")
    private String customVerify;
    @SerializedName("enterprise_verify_reason")
    private String enterpriseVerifyReason;
    @SerializedName("follow_status")
    private int followStatus;
    @SerializedName("follower_count")
    private int followerCount;
    @SerializedName("follower_status")
    private int followerStatus;
    @SerializedName("following_count")
    private int followingCount;
    private String initialLetter;
    private boolean maf;
    @SerializedName("rec_type")
    private String recType;
    /** How the user was suggested as a friend (1: matched through a shared link). */
    @SerializedName("friend_rec_type")
    private int friendRecType;
    @SerializedName("recommend_reason")
    private String recommendReason;
    @SerializedName("share_status")
    private int shareStatus;
    private String sortWeight;
    @SerializedName("unique_id")
    private String uniqueId;
    @SerializedName("verification_type")
    private int verificationType;
    @SerializedName("relation_status")
    private int relationStatus;
    /**
     * Only toUser reads this, to build the profile user's snail info. fromUser never sets it, so
     * it stays false unless set elsewhere.
     */
    private boolean snailAccount;
    @SerializedName("update_time")
    private long updateTime;
    private boolean deleted;
    private int internalShareHoldoutVersion;
    /**
     * Copied in both directions by fromUser and toUser.
     */
    private long broadcasterRoomId;
    @SerializedName("remark_name")
    private String remarkName;
    @SerializedName("short_id")
    private String shortId;
    /** The user's business (commerce) account level; 0 for a personal account. */
    @SerializedName("commerce_user_level")
    private int commerceUserLevel;
    /** The name the signed-in user keeps for this user in the phone's contacts, when matched. */
    @SerializedName("contact_name")
    private String contactName;

    public int getCommerceUserLevel() {
        return commerceUserLevel;
    }

    public String getContactName() {
        return contactName;
    }

    public UrlModel getAvatarMedium() {
        return avatarMedium;
    }

    public void setAvatarMedium(UrlModel avatarMedium) {
        this.avatarMedium = avatarMedium;
    }

    /** The avatar shown for the user: the medium one, else the thumbnail. */
    public UrlModel getDisplayAvatar() {
        // A null medium avatar falls back to the base contact's thumbnail, which may itself be
        // null.
        return avatarMedium != null ? avatarMedium : getAvatarThumb();
    }

    public int getFriendRecType() {
        return friendRecType;
    }

    public boolean isBlock() {
        return block;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public int getBlockStatus() {
        return blockStatus;
    }

    public void setBlockStatus(int blockStatus) {
        this.blockStatus = blockStatus;
    }

    public String getCustomVerify() {
        return customVerify;
    }

    public void setCustomVerify(String customVerify) {
        this.customVerify = customVerify;
    }

    public String getEnterpriseVerifyReason() {
        return enterpriseVerifyReason;
    }

    public void setEnterpriseVerifyReason(String enterpriseVerifyReason) {
        this.enterpriseVerifyReason = enterpriseVerifyReason;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public int getFollowerStatus() {
        return followerStatus;
    }

    public void setFollowerStatus(int followerStatus) {
        this.followerStatus = followerStatus;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public String getInitialLetter() {
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }

    public boolean isMAF() {
        return maf;
    }

    public void setMAF(boolean maf) {
        this.maf = maf;
    }

    public String getRecType() {
        return recType;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public int getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
    }

    /**
     * This field has no JSON key annotation, and neither fromUser nor toUser copies it, so it is
     * carried only when set directly.
     */
    private IMUserBizInfo imUserBizInfo;

    public IMUserBizInfo getImUserBizInfo() {
        return imUserBizInfo;
    }

    public void setImUserBizInfo(IMUserBizInfo imUserBizInfo) {
        this.imUserBizInfo = imUserBizInfo;
    }

    public String getSortWeight() {
        return sortWeight;
    }

    public void setSortWeight(String sortWeight) {
        this.sortWeight = sortWeight;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getVerificationType() {
        return verificationType;
    }

    public void setVerificationType(int verificationType) {
        this.verificationType = verificationType;
    }

    public int getRelationStatus() {
        return relationStatus;
    }

    public void setRelationStatus(int relationStatus) {
        this.relationStatus = relationStatus;
    }

    public boolean isSnailAccount() {
        return snailAccount;
    }

    public void setSnailAccount(boolean snailAccount) {
        this.snailAccount = snailAccount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isDeleted() {
        return deleted;
    }

    /** A stand-in user known by its uid only (no nickname yet): the chat room swaps it for the stored one. */
    public boolean isFake() {
        String nickName = getNickName();
        // An empty nickname counts as missing, the same as null: a user sent with nickname "" is
        // treated like one with none.
        return nickName == null || nickName.isEmpty();
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public int getInternalShareHoldoutVersion() {
        return internalShareHoldoutVersion;
    }

    public void setInternalShareHoldoutVersion(int internalShareHoldoutVersion) {
        this.internalShareHoldoutVersion = internalShareHoldoutVersion;
    }

    public long getBroadcasterRoomId() {
        return broadcasterRoomId;
    }

    public void setBroadcasterRoomId(long broadcasterRoomId) {
        this.broadcasterRoomId = broadcasterRoomId;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getShortId() {
        return shortId;
    }

    public void setShortId(String shortId) {
        this.shortId = shortId;
    }

    /** The name the chat shows: the remark the user gave this contact, else the nickname. */
    @Override
    public String getDisplayName() {
        // An empty remark counts as none. For example, remark "" with nickname "Ann" gives "Ann",
        // and a null remark with a null nickname gives null.
        return remarkName != null && !remarkName.isEmpty() ? remarkName : getNickName();
    }
    /** Kotlin-style companion for Java callers: IMUser.Companion.fromUser(user). */
    public static final Companion Companion = new Companion();

    /** The IM view of a profile user (ids, names, avatars, follow, relation and block state); null for null. */
    public static IMUser fromUser(com.ss.android.ugc.aweme.profile.model.User user) {
        if (user == null) {
            return null;
        }
        // Copies a fixed set of fields. Counts, verification, share status, the snail flag, biz
        // info and the rest stay at Java defaults.
        IMUser imUser = new IMUser();
        imUser.setUid(user.getUid());
        imUser.setSecUid(user.getSecUid());
        imUser.setNickName(user.getNickname());
        imUser.setUniqueId(user.getUniqueId());
        imUser.setRemarkName(user.getRemarkName());
        imUser.setAvatarThumb(user.getAvatarThumb());
        imUser.setAvatarMedium(user.getAvatarMedium());
        imUser.setFollowStatus(user.getFollowStatus());
        // The profile side's relationType becomes relationStatus here, and toUser maps it back.
        imUser.setRelationStatus(user.getRelationType());
        imUser.setBlock(user.isBlock());
        imUser.setBlocked(user.isBlocked());
        imUser.setBroadcasterRoomId(user.getBroadcasterRoomId());
        return imUser;
    }

    /** The profile user of an IM user (the fields fromUser takes); null for null. */
    public static com.ss.android.ugc.aweme.profile.model.User toUser(IMUser imUser) {
        if (imUser == null) {
            return null;
        }
        // A fresh profile user; any field not set below keeps whatever that class starts with.
        com.ss.android.ugc.aweme.profile.model.User user = new com.ss.android.ugc.aweme.profile.model.User();
        user.setUid(imUser.getUid());
        user.setSecUid(imUser.getSecUid());
        user.setNickname(imUser.getNickName());
        user.setUniqueId(imUser.getUniqueId());
        user.setRemarkName(imUser.getRemarkName());
        user.setAvatarThumb(imUser.getAvatarThumb());
        user.setAvatarMedium(imUser.getAvatarMedium());
        user.setFollowStatus(imUser.getFollowStatus());
        user.setRelationType(imUser.getRelationStatus());
        // The snail info is built from relationStatus and snailAccount, with a fixed false third
        // argument. fromUser does not read snail state, so a profile user sent through fromUser
        // and then toUser comes back with snailAccount false.
        user.setUserSnailInfo(new app.feed.model.UserSnailInfo(imUser.getRelationStatus(), imUser.isSnailAccount(), false));
        user.setBlock(imUser.isBlock());
        user.setBlocked(imUser.isBlocked());
        user.setBroadcasterRoomId(imUser.getBroadcasterRoomId());
        return user;
    }

    /**
     * The private constructor leaves the static Companion field as its only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates, so Java callers and companion-style callers share one mapping.
         */
        public IMUser fromUser(com.ss.android.ugc.aweme.profile.model.User user) {
            return IMUser.fromUser(user);
        }

        /** The IM user of a contact (a group member of a message): the contact itself when it is one, else its ids, nickname and avatar. */
        public IMUser from(com.ss.android.ugc.aweme.im.common.model.BaseContact contact) {
            // An IMUser is returned as is, not copied, so changes to the result also change the
            // contact passed in. The contact must be non-null, since the next branch calls its
            // getters.
            if (contact instanceof IMUser) {
                return (IMUser) contact;
            }
            // Any other contact gets a new IMUser with only uid, sec uid, nickname and thumbnail.
            // Remark, medium avatar and follow state stay at their defaults, so getDisplayName
            // gives the nickname and getDisplayAvatar gives the thumbnail.
            IMUser imUser = new IMUser();
            imUser.setUid(contact.getUid());
            imUser.setSecUid(contact.getSecUid());
            imUser.setNickName(contact.getNickName());
            imUser.setAvatarThumb(contact.getAvatarThumb());
            return imUser;
        }

        /** The app's special account (uid "-100", as SuggestUserItem.isSpecialUser); a null uid is not. */
        public boolean isSpecialUid(String uid) {
            return "-100".equals(uid);
        }
    }
}
