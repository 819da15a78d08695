/*
 * Holds one user as Gson reads it from server JSON, each field filled from the key in its
 * SerializedName. A key absent from the JSON leaves its field at Java's default: null, 0 or false.
 * Most fields have a getter and setter that read and write the field directly; a few have only a
 * getter, so only parsing fills them. The social data is made on first request.
 */
package com.ss.android.ugc.aweme.profile.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;
import java.util.List;

import app.feed.model.UserSnailInfo;

/**
 * A user profile as the server sends it: names and avatars, relation and block state, account
 * permissions and counts.
 */
public class User implements Serializable {
    /**
     * The uid is kept as a string; secUid and uniqueId come from separate keys, and setUid leaves
     * them unchanged.
     */
    @SerializedName("uid")
    private String uid;
    @SerializedName("sec_uid")
    private String secUid;
    @SerializedName("unique_id")
    private String uniqueId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("first_name")
    private String firstname;
    @SerializedName("last_name")
    private String lastname;
    @SerializedName("remark_name")
    private String remarkName;
    /**
     * Each avatar size, the 300x300 one and the avatar video arrive as their own UrlModel; any of
     * them is null when its key is missing.
     */
    @SerializedName("avatar")
    private UrlModel avatar;
    @SerializedName("matched_friend")
    private MatchedFriendStruct matchedFriendStruct;
    @SerializedName("avatar_thumb")
    private UrlModel avatarThumb;
    @SerializedName("avatar_medium")
    private UrlModel avatarMedium;
    @SerializedName("avatar_larger")
    private UrlModel avatarLarger;
    @SerializedName("avatar_video_uri")
    private UrlModel avatarVideoUri;
    /**
     * Int codes copied as sent; nothing here checks or maps their values, and a missing key reads
     * as 0.
     */
    @SerializedName("relation_type")
    private int relationType;
    @SerializedName("follow_status")
    private int followStatus;
    @SerializedName("follower_status")
    private int followerStatus;
    @SerializedName("friend_count")
    private int friendCount;
    /**
     * Two separate flags, from is_block and is_blocked; setBlock and setBlocked each change only
     * their own.
     */
    @SerializedName("is_block")
    private boolean block;
    @SerializedName("is_blocked")
    private boolean blocked;
    /**
     * getBoldFields returns this list itself, not a copy, so a caller's change alters this user;
     * it is null when the key is absent.
     */
    @SerializedName("bold_fields")
    private List<String> boldFields;
    @SerializedName("snail_info")
    private UserSnailInfo userSnailInfo;
    @SerializedName("general_permission")
    private GeneralPermission generalPermission;
    @SerializedName("is_snail_account")
    private boolean snailAccount;
    @SerializedName("account_type")
    private int accountType;
    @SerializedName("register_time")
    private long registerTime;
    /**
     * The JSON key is spelled user_canceled, unlike the field and its accessors.
     */
    @SerializedName("user_canceled")
    private boolean userCancelled;
    @SerializedName("story_status")
    private int storyStatus;
    @SerializedName("aweme_count")
    private int awemeCount;
    @SerializedName("visible_video_count")
    private int visibleVideoCount;
    /**
     * Filled from room_id, while the field and its accessors say broadcasterRoomId; search by the
     * key when tracing the JSON.
     */
    @SerializedName("room_id")
    private long broadcasterRoomId;
    /**
     * Read through isPrivateAccount and written through setSecret; there is no isSecret.
     */
    @SerializedName("secret")
    private boolean secret;
    @SerializedName("avatar_300x300")
    private UrlModel avatar300;
    /**
     * email and bind_phone have getters only, so only parsing sets them.
     */
    @SerializedName("email")
    private String email;
    @SerializedName("bind_phone")
    private String bindPhone;
    /** The names and avatar the user already set (the onboarding edit-profile page fills it in). */
    private transient UserTikTokInfo userTikTokInfo;
    /**
     * Read-only as well: only the short_id key sets it.
     */
    @SerializedName("short_id")
    private String shortId;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSecUid() {
        return secUid;
    }

    public void setSecUid(String secUid) {
        this.secUid = secUid;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    /**
     * Neither avatar nor matchedFriendStruct has a setter, so only parsed JSON gives them a value.
     */
    public UrlModel getAvatar() {
        return avatar;
    }

    public MatchedFriendStruct getMatchedFriendStruct() {
        return matchedFriendStruct;
    }

    /** The user's social platform settings (contacts sync per platform); made on first use, as a parsed user has none. */
    private SocialData socialData;

    /**
     * Never null: the first call stores a new, empty SocialData and later calls return that same
     * object, so changes made through it stay with this user.
     */
    public SocialData getSocialData() {
        if (socialData == null) {
            socialData = new SocialData();
        }
        return socialData;
    }

    public UrlModel getAvatarThumb() {
        return avatarThumb;
    }

    public void setAvatarThumb(UrlModel avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public UrlModel getAvatarMedium() {
        return avatarMedium;
    }

    public void setAvatarMedium(UrlModel avatarMedium) {
        this.avatarMedium = avatarMedium;
    }

    public UrlModel getAvatarLarger() {
        return avatarLarger;
    }

    public void setAvatarLarger(UrlModel avatarLarger) {
        this.avatarLarger = avatarLarger;
    }

    public UrlModel getAvatarVideoUri() {
        return avatarVideoUri;
    }

    public void setAvatarVideoUri(UrlModel avatarVideoUri) {
        this.avatarVideoUri = avatarVideoUri;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    /**
     * Unlike followStatus, followerStatus has no setter; it holds what the parse read.
     */
    public int getFollowerStatus() {
        return followerStatus;
    }

    public int getFriendCount() {
        return friendCount;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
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

    public List<String> getBoldFields() {
        return boldFields;
    }

    /**
     * Stores the given list as is, null included; later changes to that list show through
     * getBoldFields.
     */
    public void setBoldFields(List<String> boldFields) {
        this.boldFields = boldFields;
    }

    public UserSnailInfo getUserSnailInfo() {
        return userSnailInfo;
    }

    public void setUserSnailInfo(UserSnailInfo userSnailInfo) {
        this.userSnailInfo = userSnailInfo;
    }

    public GeneralPermission getGeneralPermission() {
        return generalPermission;
    }

    /**
     * getGeneralPermission returns null when general_permission was absent, so reading its follow
     * toast type needs a null check.
     */
    public void setGeneralPermission(GeneralPermission generalPermission) {
        this.generalPermission = generalPermission;
    }

    public boolean isSnailAccount() {
        return snailAccount;
    }

    public void setSnailAccount(boolean snailAccount) {
        this.snailAccount = snailAccount;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    /**
     * Kept as the raw long the server sent; no unit conversion happens here.
     */
    public long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public boolean isUserCancelled() {
        return userCancelled;
    }

    public void setUserCancelled(boolean userCancelled) {
        this.userCancelled = userCancelled;
    }

    public int getStoryStatus() {
        return storyStatus;
    }

    public void setStoryStatus(int storyStatus) {
        this.storyStatus = storyStatus;
    }

    /**
     * awemeCount and visibleVideoCount come from separate keys; neither is derived from the other.
     */
    public int getAwemeCount() {
        return awemeCount;
    }

    public void setAwemeCount(int awemeCount) {
        this.awemeCount = awemeCount;
    }

    public int getVisibleVideoCount() {
        return visibleVideoCount;
    }

    public void setVisibleVideoCount(int visibleVideoCount) {
        this.visibleVideoCount = visibleVideoCount;
    }

    public long getBroadcasterRoomId() {
        return broadcasterRoomId;
    }

    public void setBroadcasterRoomId(long broadcasterRoomId) {
        this.broadcasterRoomId = broadcasterRoomId;
    }

    /** A private ("secret") account shows its content to approved followers only. */
    public boolean isPrivateAccount() {
        // Returns the flag as parsed or as setSecret last set it; false when the key was missing.
        return secret;
    }

    public void setSecret(boolean secret) {
        this.secret = secret;
    }

    public UrlModel getAvatar300() {
        return avatar300;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The field is transient, so Java serialization and Gson both skip it: a deserialized or
     * parsed user returns null here until setUserTikTokInfo is called.
     */
    public UserTikTokInfo getUserTikTokInfo() {
        return userTikTokInfo;
    }

    public void setUserTikTokInfo(UserTikTokInfo userTikTokInfo) {
        this.userTikTokInfo = userTikTokInfo;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public String getShortId() {
        return shortId;
    }
}
