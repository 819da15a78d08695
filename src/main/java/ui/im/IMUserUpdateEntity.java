/*
 * Holds 29 IM user fields, each matching an IMUserEntity field in name and type, and leaves out
 * the 15 other fields IMUserEntity has, such as avatarThumb, sortWeight, blockStatus and
 * updateTime. The fields are private and not final, and within this class they are read only
 * through getters. equals, hashCode and toString each walk all 29 fields in declaration order, so
 * a field added or removed needs its getter and all three methods changed together. No method here
 * converts between the two classes, and their equals methods never match across types.
 */
package ui.im;

import app.compat.CompatHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are not final. If one of them changes after an instance is placed in a HashSet or
 * used as a HashMap key, its hashCode changes and the lookup no longer finds it.
 */
public final class IMUserUpdateEntity {

    /**
     * uid
     */
    private String uid;

    /**
     * sec_uid
     */
    private  String secUid;

    /**
     * 用户昵称
     */
    private  String nickName;

    /**
     * 用户个性签名
     */
    private  String signature;

    /**
     * 关注状态
     */
    private  int followStatus;

    /**
     * 唯一id
     */
    private  String uniqueId;

    /**
     * 微博认证信息
     */
    private  String weiboVerify;

    /**
     * 自定义认证信息
     */
    private  String customVerify;

    private  String enterpriseVerifyReason;

    /**
     * 认证类型
     */
    private  String verificationType;

    /**
     * 用户备注
     */
    private  String remarkName;

    private  String shortId;

    /**
     * Boxed Integer. null and 0 are unequal in equals, yet both add 0 in hashCode, which keeps the
     * two methods consistent.
     */
    private  Integer commerceUserLevel;

    /**
     * 通讯录昵称
     */
    private  String columnContactName;

    /**
     * 通讯录昵称 pinyin
     */
    private  String columnContactNamePinyin;

    /**
     * 通讯录昵称 initial
     */
    private  String columnContactNameInitial;

    /**
     * Boxed Integer that may be null; it is compared through Intrinsics.areEqual.
     */
    private  Integer columnUserShareStatus;

    /**
     * Boxed Integer with the same null-versus-0 handling as commerceUserLevel.
     */
    private  Integer userFriendRecType;

    /**
     * Boxed Long, so it may be null. Compared through Intrinsics.areEqual, not with !=.
     */
    private  Long userFollowTime;

    /**
     * 该用户允许被 @ 的状态
     */
    private  int mentionEnabled;

    /**
     * These four statuses are primitive longs. equals compares them with != and hashCode hashes
     * each through CompatHelper.longToHash.
     */
    private  long commentMentionBlockStatus;

    private  long videoMentionBlockStatus;

    private  long videoTagBlockStatus;

    private  long qaInviteBlockStatus;

    /**
     *  粉丝关系
     */
    private  int followerStatus;

    /**
     * 账号类型
     */
    private  Integer accountType;

    /**
     * Primitive int, so it never holds null. equals compares it with != and hashCode passes it
     * through CompatHelper.identityInt.
     */
    private  int followerCount;

    private  int followingCount;


    /**
     * 对方开启了会话欢迎语
     */
    private int welcomeMessageEnabled;


    /**
     * Returns whatever uid holds. hashCode calls uid.hashCode() without a guard, so uid must be
     * non-null by the time an instance is hashed.
     */
    public final String getUid() {
        return this.uid;
    }

    public final String getSecUid() {
        return this.secUid;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final int getFollowStatus() {
        return this.followStatus;
    }

    public final String getUniqueId() {
        return this.uniqueId;
    }

    public final String getWeiboVerify() {
        return this.weiboVerify;
    }

    public final String getCustomVerify() {
        return this.customVerify;
    }

    public final String getEnterpriseVerifyReason() {
        return this.enterpriseVerifyReason;
    }

    public final String getVerificationType() {
        return this.verificationType;
    }

    public final String getRemarkName() {
        return this.remarkName;
    }

    public final String getShortId() {
        return this.shortId;
    }

    /**
     * May return null, and unboxing a null result into an int throws a NullPointerException.
     */
    public final Integer getCommerceUserLevel() {
        return this.commerceUserLevel;
    }

    public final String getColumnContactName() {
        return this.columnContactName;
    }

    public final String getColumnContactNamePinyin() {
        return this.columnContactNamePinyin;
    }

    public final String getColumnContactNameInitial() {
        return this.columnContactNameInitial;
    }

    public final Integer getColumnUserShareStatus() {
        return this.columnUserShareStatus;
    }

    public final Integer getUserFriendRecType() {
        return this.userFriendRecType;
    }

    /**
     * Nullable Long. Check it before unboxing into a long.
     */
    public final Long getUserFollowTime() {
        return this.userFollowTime;
    }

    public final int getMentionEnabled() {
        return this.mentionEnabled;
    }

    public final long getCommentMentionBlockStatus() {
        return this.commentMentionBlockStatus;
    }

    public final long getVideoMentionBlockStatus() {
        return this.videoMentionBlockStatus;
    }

    public final long getVideoTagBlockStatus() {
        return this.videoTagBlockStatus;
    }

    public final long getQaInviteBlockStatus() {
        return this.qaInviteBlockStatus;
    }

    public final int getFollowerStatus() {
        return this.followerStatus;
    }

    /**
     * Boxed Integer that may be null, unlike the int counts next to it.
     */
    public final Integer getAccountType() {
        return this.accountType;
    }

    public final int getFollowerCount() {
        return this.followerCount;
    }

    public final int getFollowingCount() {
        return this.followingCount;
    }

    public final int getWelcomeMessageEnabled() {
        return this.welcomeMessageEnabled;
    }

    /**
     * All 29 fields must match, checked in declaration order and stopping at the first difference.
     * The class is final, so an IMUserEntity holding the same data is never equal. Boxed fields go
     * through Intrinsics.areEqual, because != on boxed values compares references.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IMUserUpdateEntity)) {
            return false;
        } else {
            // The cast cannot fail, because the instanceof check above has already rejected null
            // and every other type.
            IMUserUpdateEntity that = (IMUserUpdateEntity)other;
            // Comparisons run in declaration order and return at the first mismatch. The order
            // affects only how early false is returned, never the result.
            if(! Intrinsics.areEqual( this.uid , that.uid)){
                return false;
            }

            if(! Intrinsics.areEqual( this.secUid , that.secUid)){
                return false;
            }

            if(! Intrinsics.areEqual( this.nickName , that.nickName)){
                return false;
            }

            if(! Intrinsics.areEqual(this.signature ,that.signature)){
                return false;
            }

            if(this.followStatus != that.followStatus){
                return false;
            }

            if(!Intrinsics.areEqual( this.uniqueId , that.uniqueId)){
                return false;
            }

            if(!Intrinsics.areEqual( this.weiboVerify , that.weiboVerify)){
                return false;
            }

            if(!Intrinsics.areEqual( this.customVerify , that.customVerify)){
                return false;
            }

            if(!Intrinsics.areEqual( this.enterpriseVerifyReason , that.enterpriseVerifyReason)){
                return false;
            }

            if(!Intrinsics.areEqual( this.verificationType , that.verificationType)){
                return false;
            }

            if(!Intrinsics.areEqual( this.remarkName , that.remarkName)){
                return false;
            }

            if(!Intrinsics.areEqual( this.shortId , that.shortId)){
                return false;
            }

            if(!Intrinsics.areEqual( this.commerceUserLevel , that.commerceUserLevel)){
                return false;
            }

            if(!Intrinsics.areEqual( this.columnContactName , that.columnContactName)){
                return false;
            }

            if(!Intrinsics.areEqual( this.columnContactNamePinyin , that.columnContactNamePinyin)){
                return false;
            }

            if(!Intrinsics.areEqual( this.columnContactNameInitial , that.columnContactNameInitial)){
                return false;
            }

            if(!Intrinsics.areEqual( this.columnUserShareStatus , that.columnUserShareStatus)){
                return false;
            }

            if(!Intrinsics.areEqual( this.userFriendRecType , that.userFriendRecType)){
                return false;
            }

            // A null userFollowTime against 0L is a mismatch, because areEqual treats null as
            // equal only to null.
            if(!Intrinsics.areEqual( this.userFollowTime , that.userFollowTime)){
                return false;
            }

            if(this.mentionEnabled != that.mentionEnabled){
                return false;
            }

            if(this.commentMentionBlockStatus != that.commentMentionBlockStatus){
                return false;
            }

            if(this.videoMentionBlockStatus != that.videoMentionBlockStatus){
                return false;
            }

            if(this.videoTagBlockStatus != that.videoTagBlockStatus){
                return false;
            }

            if(this.qaInviteBlockStatus != that.qaInviteBlockStatus){
                return false;
            }

            if(this.followerStatus != that.followerStatus){
                return false;
            }

            if(!Intrinsics.areEqual( this.accountType , that.accountType)){
                return false;
            }

            if(this.followerCount != that.followerCount){
                return false;
            }

            if(this.followingCount != that.followingCount){
                return false;
            }

            if(this.welcomeMessageEnabled != that.welcomeMessageEnabled){
                return false;
            }

            // Reached only when all 29 fields matched.
            return true;
        }
    }


    /**
     * Folds in the same 29 fields as equals, in the same order, multiplying the running total by
     * 31 before each next field is added. Int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        // For uid = "a" (String hash 97), the start value is 97 * 31 = 3007. A null secUid then
        // adds 0, giving 3007 * 31 = 93217.
        int result = this.uid.hashCode() * 31;
        result = (result + (this.secUid != null ? this.secUid.hashCode() : 0)) * 31;
        result = (result + (this.nickName != null ? this.nickName.hashCode() : 0)) * 31;
        // signature and followStatus are folded in one statement. followStatus goes through
        // CompatHelper.identityInt rather than a hashCode call.
        result = ((result + (this.signature != null ? this.signature.hashCode() : 0)) * 31 + CompatHelper.identityInt(this.followStatus)) * 31;
        result = (result + (this.uniqueId != null ? this.uniqueId.hashCode() : 0)) * 31;
        result = (result + (this.weiboVerify != null ? this.weiboVerify.hashCode() : 0)) * 31;
        result = (result + (this.customVerify != null ? this.customVerify.hashCode() : 0)) * 31;
        result = (result + (this.enterpriseVerifyReason != null ? this.enterpriseVerifyReason.hashCode() : 0)) * 31;
        result = (result + (this.verificationType != null ? this.verificationType.hashCode() : 0)) * 31;
        result = (result + (this.remarkName != null ? this.remarkName.hashCode() : 0)) * 31;
        result = (result + (this.shortId != null ? this.shortId.hashCode() : 0)) * 31;
        result = (result + (this.commerceUserLevel != null ? this.commerceUserLevel.hashCode() : 0)) * 31;
        result = (result + (this.columnContactName != null ? this.columnContactName.hashCode() : 0)) * 31;
        result = (result + (this.columnContactNamePinyin != null ? this.columnContactNamePinyin.hashCode() : 0)) * 31;
        result = (result + (this.columnContactNameInitial != null ? this.columnContactNameInitial.hashCode() : 0)) * 31;
        result = (result + (this.columnUserShareStatus != null ?  this.columnUserShareStatus.hashCode() : 0)) * 31;
        result = (result + (this.userFriendRecType != null ?  this.userFriendRecType.hashCode() : 0)) * 31;
        // Folds seven fields in one expression: userFollowTime (0 when null), mentionEnabled, the
        // four long statuses and followerStatus.
        result = (((((((result + (this.userFollowTime != null ? this.userFollowTime.hashCode() : 0)) * 31 + CompatHelper.identityInt(this.mentionEnabled)) * 31
                + CompatHelper.longToHash(this.commentMentionBlockStatus)) * 31 + CompatHelper.longToHash(this.videoMentionBlockStatus)) * 31
                + CompatHelper.longToHash(this.videoTagBlockStatus)) * 31 + CompatHelper.longToHash(this.qaInviteBlockStatus)) * 31
                + CompatHelper.identityInt(this.followerStatus)) * 31;
        // Adds the last four fields. welcomeMessageEnabled comes last with no trailing * 31.
        return (((result + (this.accountType != null ? this.accountType.hashCode() : 0)) * 31 + CompatHelper.identityInt(this.followerCount)) * 31
                + CompatHelper.identityInt(this.followingCount)) * 31 + CompatHelper.identityInt(this.welcomeMessageEnabled);
    }

    @Override
    public String toString() {
        // Prints all 29 fields with snake_case labels such as sec_uid, in declaration order. Null
        // fields appear as the text null.
        return "IMUserUpdateEntity(uid=" + this.uid + ", sec_uid=" + this.secUid + ", nick_name=" + this.nickName + ", signature=" + this.signature + ", follow_status=" + this.followStatus + ", unique_id=" + this.uniqueId + ", weibo_verify=" + this.weiboVerify + ", custom_verify=" + this.customVerify + ", enterprise_verify_reason=" + this.enterpriseVerifyReason + ", verification_type=" + this.verificationType + ", remark_name=" + this.remarkName + ", short_id=" + this.shortId + ", commerce_user_level=" + this.commerceUserLevel + ", column_contact_name=" + this.columnContactName + ", column_contact_name_pinyin=" + this.columnContactNamePinyin + ", column_contact_name_initial=" + this.columnContactNameInitial + ", column_user_share_status=" + this.columnUserShareStatus + ", user_friend_rec_type=" + this.userFriendRecType + ", user_follow_time=" + this.userFollowTime + ", mention_enabled=" + this.mentionEnabled + ", comment_mention_block_status=" + this.commentMentionBlockStatus + ", video_mention_block_status=" + this.videoMentionBlockStatus + ", video_tag_block_status=" + this.videoTagBlockStatus + ", qa_invite_block_status=" + this.qaInviteBlockStatus + ", follower_status=" + this.followerStatus + ", account_type=" + this.accountType + ", follower_count=" + this.followerCount + ", following_count=" + this.followingCount + ", welcome_message_enabled=" + this.welcomeMessageEnabled + ")";
    }

}
