/*
 * Holds a contact user that Gson maps from JSON, plus fields without a SerializedName annotation:
 * two avatar JSON strings, an override nick name, a sort weight and an initial letter. getAvatars
 * returns the avatars object when present, otherwise builds one once from the two avatar strings
 * and caches it. Nick name and display name prefer the override set through setNickName over the
 * nick_name value, and the display avatar is the small one. Setting a positive user id also fills
 * in the uid when none was set.
 */
package app.im.contact;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact;
import com.ss.android.ugc.aweme.utils.JsonUtils;

public final class UserContact extends IMContact {
    @SerializedName("avatars")
    private Avatars avatars;
    /**
     * JSON text of a UrlModel for the medium avatar, parsed only when avatars is null.
     */
    private String avatarMediumStr;
    private String avatarThumbStr;
    @SerializedName("block_info")
    private BlockInfo blockInfo;
    @SerializedName("deleted")
    private int deleted;
    @SerializedName("enterprise_verify_reason")
    private String enterpriseVerifyReason;
    @SerializedName("extra")
    private String extra;
    @SerializedName("follow_status")
    private Integer followStatus = 0;
    @SerializedName("follower_count")
    private Integer followerCount = 0;
    @SerializedName("follower_status")
    private int followerStatus;
    @SerializedName("following_count")
    private Integer followingCount = 0;
    @SerializedName("maf_status")
    private Integer mafStatus = 0;
    @SerializedName("nick_name")
    private String nickName;
    /**
     * Set through setNickName and preferred over nickName by getNickName and getDisplayName; null
     * means no override.
     */
    private String overrideNickName;
    private String initialLetter;
    @SerializedName("rec_type")
    private String recType;
    @SerializedName("recommend_reason")
    private String recommendReason;
    private String sortWeight;
    @SerializedName("update_time")
    private long updateTime;
    @SerializedName("unique_id")
    private String uniqueId;
    @SerializedName("user_id")
    private long userId;
    @SerializedName("user_type")
    private int userType;
    @SerializedName("user_verify_reason")
    private String userVerifyReason;
    @SerializedName("user_verify_type")
    private int userVerifyType;

    public final long getUserId() {
        return this.userId;
    }

    /**
     * Only a positive id fills the uid, and only when the uid is null or empty: setUserId(42) on a
     * contact without uid sets uid to "42", while setUserId(0), or any id on a contact that
     * already has a uid, leaves the uid alone.
     */
    public final void setUserId(long j) {
        this.userId = j;
        // fall back to the numeric id when no uid is set yet
        CharSequence uid = getUid();
        if ((uid == null || uid.length() == 0) && j > 0L) {
            setUid(String.valueOf(this.userId));
        }
    }

    public final void setAvatars(Avatars avatars2) {
        this.avatars = avatars2;
    }

    /**
     * Builds and caches the pair once when no avatars object exists; a null or empty string gives
     * a null model for that size.
     */
    public final Avatars getAvatars() {
        UrlModel avatarMedium = null;
        if (this.avatars == null) {
            UrlModel avatarThumb = null;
            try {
                String str = null;
                if (this.avatarThumbStr == null) {
                    avatarThumb = null;
                } else {
                    String str2 = this.avatarThumbStr;
                    if (!(str2 != null && str2.length() > 0)) {
                        str2 = null;
                    }
                    avatarThumb = str2 == null ? null : JsonUtils.fromJson(str2, UrlModel.class);
                }
                if (this.avatarMediumStr == null) {
                    avatarMedium = null;
                } else {
                    String str3 = this.avatarMediumStr;
                    if (str3 != null && str3.length() > 0) {
                        str = str3;
                    }
                    avatarMedium = str == null ? null : JsonUtils.fromJson(str, UrlModel.class);
                }
            } catch (Exception e) {
            }
            // Reached even after a parse error in the try: if the thumb string failed both models
            // stay null, if only the medium failed the parsed thumb is kept. Either way an object
            // is cached, so the strings are not parsed again.
            this.avatars = new Avatars(avatarThumb, avatarMedium);
        }
        return this.avatars;
    }

    /**
     * Has no effect on getAvatars once it has cached an Avatars object; the same holds for
     * setAvatarMediumStr.
     */
    public final void setAvatarThumbStr(String str) {
        this.avatarThumbStr = str;
    }

    public final void setAvatarMediumStr(String str) {
        this.avatarMediumStr = str;
    }

    public final String getSortWeight() {
        return this.sortWeight;
    }

    public final void setSortWeight(String str) {
        this.sortWeight = str;
    }

    public final String getInitialLetter() {
        return this.initialLetter;
    }

    public final void setInitialLetter(String str) {
        this.initialLetter = str;
    }

    /**
     * Returns the JSON nick_name value, ignoring any override set through setNickName.
     */
    public final String getRawNickName() {
        return this.nickName;
    }

    public final void setRawNickName(String str) {
        this.nickName = str;
    }

    public final String getUniqueId() {
        return this.uniqueId;
    }

    public final void setUniqueId(String str) {
        this.uniqueId = str;
    }

    public final Integer getFollowStatus() {
        return this.followStatus;
    }

    public final void setFollowStatus(Integer num) {
        this.followStatus = num;
    }

    public final Integer getFollowerCount() {
        return this.followerCount;
    }

    public final Integer getFollowingCount() {
        return this.followingCount;
    }

    public final void setMafStatus(Integer num) {
        this.mafStatus = num;
    }

    public final Integer getMafStatus() {
        return this.mafStatus;
    }

    public final String getRecType() {
        return this.recType;
    }

    public final void setRecType(String str) {
        this.recType = str;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final void setUpdateTime(long j) {
        this.updateTime = j;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final void setExtra(String str) {
        this.extra = str;
    }

    public final int getFollowerStatus() {
        return this.followerStatus;
    }

    public final void setFollowerStatus(int i) {
        this.followerStatus = i;
    }

    public final BlockInfo getBlockInfo() {
        return this.blockInfo;
    }

    public final String getRecommendReason() {
        return this.recommendReason;
    }

    public final void setRecommendReason(String str) {
        this.recommendReason = str;
    }

    public final String getEnterpriseVerifyReason() {
        return this.enterpriseVerifyReason;
    }

    public final String getUserVerifyReason() {
        return this.userVerifyReason;
    }

    public final int getUserVerifyType() {
        return this.userVerifyType;
    }

    public final int getDeleted() {
        return this.deleted;
    }

    /**
     * The display name and nick name both come from the nick name set through setNickName, or
     * from the raw nick_name field when none is set.
     */
    public String getDisplayName() {
        return getNickName();
    }

    public void setNickName(String nickName2) {
        this.overrideNickName = nickName2;
    }

    public String getNickName() {
        return this.overrideNickName != null ? this.overrideNickName : this.nickName;
    }

    /**
     * Triggers the one-time parse in getAvatars on first use and returns the thumb model, which is
     * null when neither an avatars object nor a usable thumb string was given.
     */
    public UrlModel getDisplayAvatar() {
        Avatars avatars2 = getAvatars();
        if (avatars2 != null) {
            return avatars2.getAvatarThumb();
        }
        return null;
    }
}
