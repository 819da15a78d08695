/*
 * Holds one IM user's profile, relationship, verification and blocking data as an immutable value
 * of 44 fields, each set once by the constructor and read through a getter. Because every field is
 * final, a changed entity is always a new instance, built by the constructor, by copy, or by
 * copy$default, which picks each argument either from the caller or from an existing entity using
 * two bit masks. equals, hashCode and toString all walk the same 44 fields in declaration order.
 * Adding, removing or reordering a field means editing the constructor, copy, copy$default,
 * equals, hashCode and toString together. Only uid is checked for null; every other reference
 * field may hold null.
 */
package ui.im;

import app.compat.CompatHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final, so an instance's hashCode cannot change after construction, and it can
 * serve as a HashMap key or HashSet element without going stale.
 */
public final class IMUserEntity {

    /**
     * The one field rejected when null, in both the constructor and copy. hashCode calls
     * uid.hashCode() without a guard and relies on that check.
     */
    private final String uid;

    /**
     * sec_uid
     */
    private final String secUid;

    /**
     * 用户昵称
     */
    private final String nickName;

    /**
     * 用户个性签名
     */
    private final String signature;

    /**
     * 用户头像
     */
    private final String avatarThumb;

    /**
     * 关注状态
     */
    private final int followStatus;

    /**
     * 唯一id
     */
    private final String uniqueId;

    /**
     * 微博认证信息
     */
    private final String weiboVerify;

    /**
     * 自定义认证信息
     */
    private final String customVerify;

    private final String enterpriseVerifyReason;

    /**
     * 认证类型
     */
    private final String verificationType;

    /**
     * 用户备注
     */
    private final String remarkName;

    /**
     * 排序时的权重字段
     */
    private final String sortWeight;

    /**
     * 首字母
     */
    private final String initialLetter;

    private final String shortId;

    /**
     * remark pinyin
     */
    private final String remarkPinyin;

    /**
     * remark initial
     */
    private final String remarkInitial;

    /**
     * nick name pinyin
     */
    private final String nickNamePinyin;

    /**
     * nick name initial
     */
    private final String nickNameInitial;

    /**
     * Boxed Integer, so null is a distinct value from 0. equals treats null as matching only null,
     * while hashCode adds 0 for null.
     */
    private final Integer commerceUserLevel;

    /**
     * 通讯录昵称
     */
    private final String columnContactName;

    /**
     * 通讯录昵称 pinyin
     */
    private final String columnContactNamePinyin;

    /**
     * 通讯录昵称 initial
     */
    private final String columnContactNameInitial;

    /**
     * Boxed Integer status that may be null. Intrinsics.areEqual(null, 0) is false, so an entity
     * holding null here is unequal to one holding 0.
     */
    private final Integer columnUserShareStatus;

    /**
     * Boxed Integer like columnUserShareStatus, with the same null-versus-0 distinction in equals.
     */
    private final Integer userFriendRecType;

    /**
     * Boxed Long, so null is allowed and differs from 0L. Compared through Intrinsics.areEqual in
     * equals, not with !=.
     */
    private final Long userFriendRecTime;

    /**
     * Boxed Long like userFriendRecTime, so null and 0L are different values. hashCode uses
     * Long.hashCode when the value is present and 0 when it is null.
     */
    private final Long userFollowTime;

    /**
     * Boxed and nullable, unlike the four long block-status fields below, which are primitives and
     * can never be null.
     */
    private final Integer blockStatus;

    /**
     * 该用户允许被 @ 的状态
     */
    private final int mentionEnabled;

    /**
     * These four statuses are primitive longs. equals compares them with != and hashCode passes
     * each one through CompatHelper.longToHash rather than boxing it.
     */
    private final long commentMentionBlockStatus;
    private final long videoMentionBlockStatus;
    private final long videoTagBlockStatus;
    private final long qaInviteBlockStatus;

    /**
     *  粉丝关系
     */
    private final int followerStatus;

    /**
     * 账号类型
     */
    private final Integer accountType;

    /**
     * Primitive int, unlike the boxed accountType above it. It cannot be null, and equals compares
     * it with != by value.
     */
    private final int followerCount;

    private final int followingCount;

    /**
     * Primitive int that takes part in equals and hashCode like the counts. Two entities that
     * differ only in this value are unequal.
     */
    private final int internalShareHoldoutVersion;

    /**
     * Kept apart from avatarThumb. Each of the two is compared and hashed on its own, so changing
     * either makes entities unequal.
     */
    private final String avatarMedium;

    /**
     * 对方开启了会话欢迎语
     */
    private final int welcomeMessageEnabled;

    /**
     * Primitive int kept apart from followStatus and followerStatus. Each of the three is compared
     * and hashed separately, so they cannot stand in for each other.
     */
    private final int relationStatus;

    /**
     * Stored as a String, not a boolean, even though its getter is named isSnailAccount. It may be
     * null and is compared through Intrinsics.areEqual.
     */
    private final String isSnailAccount;

    /**
     * Boxed Long, so null and 0L are unequal in equals. hashCode contributes 0 for null and
     * Long.hashCode otherwise.
     */
    private final Long updateTime;

    /**
     * Also a String despite its getter's is prefix. Null is allowed, and areEqual treats two nulls
     * as a match.
     */
    private final String isMutualBlock;


    /**
     * Stores each argument in the field of the same name, in parameter order. Nothing is trimmed,
     * defaulted or validated except uid, so a null String stays null, and equals later treats two
     * nulls as matching.
     */
    public IMUserEntity(String uid, String secUid, String nickName, String signature, String avatarThumb, int followStatus, String uniqueId, String weiboVerify, String customVerify, String enterpriseVerifyReason, String verificationType, String remarkName, String sortWeight, String initialLetter, String shortId, String remarkPinyin, String remarkInitial, String nickNamePinyin, String nickNameInitial, Integer commerceUserLevel, String columnContactName, String columnContactNamePinyin, String columnContactNameInitial, Integer columnUserShareStatus, Integer userFriendRecType, Long userFriendRecTime, Long userFollowTime, Integer blockStatus, int mentionEnabled, long commentMentionBlockStatus, long videoMentionBlockStatus, long videoTagBlockStatus, long qaInviteBlockStatus, int followerStatus, Integer accountType, int followerCount, int followingCount, int internalShareHoldoutVersion, String avatarMedium, int welcomeMessageEnabled, int relationStatus, String isSnailAccount, Long updateTime, String isMutualBlock) {
        // Fails before any field is assigned, so no instance can exist with a null uid. hashCode
        // and getUid depend on this.
        Intrinsics.checkNotNullParameter(uid, "uid");


        // The assignment order mirrors the parameter order used by copy and copy$default. A
        // parameter added here must go at the same position in both of those methods.
        this.uid = uid;
        this.secUid = secUid;
        this.nickName = nickName;
        this.signature = signature;
        this.avatarThumb = avatarThumb;
        this.followStatus = followStatus;
        this.uniqueId = uniqueId;
        this.weiboVerify = weiboVerify;
        this.customVerify = customVerify;
        this.enterpriseVerifyReason = enterpriseVerifyReason;
        this.verificationType = verificationType;
        this.remarkName = remarkName;
        this.sortWeight = sortWeight;
        this.initialLetter = initialLetter;
        this.shortId = shortId;
        this.remarkPinyin = remarkPinyin;
        this.remarkInitial = remarkInitial;
        this.nickNamePinyin = nickNamePinyin;
        this.nickNameInitial = nickNameInitial;
        this.commerceUserLevel = commerceUserLevel;
        this.columnContactName = columnContactName;
        this.columnContactNamePinyin = columnContactNamePinyin;
        this.columnContactNameInitial = columnContactNameInitial;
        this.columnUserShareStatus = columnUserShareStatus;
        this.userFriendRecType = userFriendRecType;
        this.userFriendRecTime = userFriendRecTime;
        this.userFollowTime = userFollowTime;
        this.blockStatus = blockStatus;
        this.mentionEnabled = mentionEnabled;
        this.commentMentionBlockStatus = commentMentionBlockStatus;
        this.videoMentionBlockStatus = videoMentionBlockStatus;
        this.videoTagBlockStatus = videoTagBlockStatus;
        this.qaInviteBlockStatus = qaInviteBlockStatus;
        this.followerStatus = followerStatus;
        this.accountType = accountType;
        this.followerCount = followerCount;
        this.followingCount = followingCount;
        this.internalShareHoldoutVersion = internalShareHoldoutVersion;
        this.avatarMedium = avatarMedium;
        this.welcomeMessageEnabled = welcomeMessageEnabled;
        this.relationStatus = relationStatus;
        this.isSnailAccount = isSnailAccount;
        this.updateTime = updateTime;
        this.isMutualBlock = isMutualBlock;
    }

    /**
     * Never null, because both the constructor and copy reject a null uid.
     */
    public final String getUid() {
        return this.uid;
    }

    /**
     * sec_uid
     */
    public final String getSecUid() {
        return this.secUid;
    }

    /**
     * 用户昵称
     */
    public final String getNickName() {
        return this.nickName;
    }

    /**
     * 用户个性签名
     */
    public final String getSignature() {
        return this.signature;
    }

    /**
     * 用户头像
     */
    public final String getAvatarThumb() {
        return this.avatarThumb;
    }

    /**
     * 关注状态
     */
    public final int getFollowStatus() {
        return this.followStatus;
    }

    /**
     * 唯一id
     */
    public final String getUniqueId() {
        return this.uniqueId;
    }

    /**
     * 微博认证信息
     */
    public final String getWeiboVerify() {
        return this.weiboVerify;
    }

    /**
     * 自定义认证信息
     */
    public final String getCustomVerify() {
        return this.customVerify;
    }

    public final String getEnterpriseVerifyReason() {
        return this.enterpriseVerifyReason;
    }

    /**
     * 认证类型
     */
    public final String getVerificationType() {
        return this.verificationType;
    }

    /**
     * 用户备注
     */
    public final String getRemarkName() {
        return this.remarkName;
    }

    /**
     * 排序时的权重字段
     */
    public final String getSortWeight() {
        return this.sortWeight;
    }

    /**
     * 首字母
     */
    public final String getInitialLetter() {
        return this.initialLetter;
    }

    public final String getShortId() {
        return this.shortId;
    }

    /**
     * remark pinyin
     */
    public final String getRemarkPinyin() {
        return this.remarkPinyin;
    }

    /**
     * remark initial
     */
    public final String getRemarkInitial() {
        return this.remarkInitial;
    }

    /**
     * nick name pinyin
     */
    public final String getNickNamePinyin() {
        return this.nickNamePinyin;
    }

    /**
     * nick name initial
     */
    public final String getNickNameInitial() {
        return this.nickNameInitial;
    }

    /**
     * Returns the boxed value as stored. Assigning a null result to an int throws a
     * NullPointerException on unboxing, so check it for null first.
     */
    public final Integer getCommerceUserLevel() {
        return this.commerceUserLevel;
    }

    /**
     * 通讯录昵称
     */
    public final String getColumnContactName() {
        return this.columnContactName;
    }

    /**
     * 通讯录昵称 pinyin
     */
    public final String getColumnContactNamePinyin() {
        return this.columnContactNamePinyin;
    }

    /**
     * 通讯录昵称 initial
     */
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
     * May return null. Unboxing the result into a long without a null check would throw.
     */
    public final Long getUserFriendRecTime() {
        return this.userFriendRecTime;
    }

    public final Long getUserFollowTime() {
        return this.userFollowTime;
    }

    /**
     * Nullable Integer, in contrast to the long-typed block statuses returned by the getters
     * below.
     */
    public final Integer getBlockStatus() {
        return this.blockStatus;
    }

    /**
     * 该用户允许被 @ 的状态
     */
    public final int getMentionEnabled() {
        return this.mentionEnabled;
    }

    /**
     * Primitive long, so there is no null case. The value is exactly what was passed to the
     * constructor or copy.
     */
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

    /**
     * 粉丝关系
     */
    public final int getFollowerStatus() {
        return this.followerStatus;
    }

    /**
     * 账号类型
     */
    public final Integer getAccountType() {
        // Boxed Integer that may be null, while the neighbouring follower and following counts are
        // primitive ints.
        return this.accountType;
    }

    public final int getFollowerCount() {
        return this.followerCount;
    }

    public final int getFollowingCount() {
        return this.followingCount;
    }

    public final int getInternalShareHoldoutVersion() {
        return this.internalShareHoldoutVersion;
    }

    public final String getAvatarMedium() {
        return this.avatarMedium;
    }

    /**
     * 对方开启了会话欢迎语
     */
    public final int getWelcomeMessageEnabled() {
        return this.welcomeMessageEnabled;
    }

    public final int getRelationStatus() {
        return this.relationStatus;
    }

    /**
     * Returns the stored String unchanged rather than a boolean. It is null whenever the
     * constructor received null.
     */
    public final String isSnailAccount() {
        return this.isSnailAccount;
    }

    /**
     * Boxed Long that may be null. Unboxing it without a check throws.
     */
    public final Long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Like isSnailAccount, returns the raw String, which may be null.
     */
    public final String isMutualBlock() {
        return this.isMutualBlock;
    }

    /**
     * 掩码中置位的参数取 entity 原有的值
     */
    public static IMUserEntity copy$default(IMUserEntity entity, String uid, String secUid, String nickName, String signature, String avatarThumb, int followStatus, String uniqueId, String weiboVerify, String customVerify, String enterpriseVerifyReason, String verificationType, String remarkName, String sortWeight, String initialLetter, String shortId, String remarkPinyin, String remarkInitial, String nickNamePinyin, String nickNameInitial, Integer commerceUserLevel, String columnContactName, String columnContactNamePinyin, String columnContactNameInitial, Integer columnUserShareStatus, Integer userFriendRecType, Long userFriendRecTime, Long userFollowTime, Integer blockStatus, int mentionEnabled, long commentMentionBlockStatus, long videoMentionBlockStatus, long videoTagBlockStatus, long qaInviteBlockStatus, int followerStatus, Integer accountType, int followerCount, int followingCount, int internalShareHoldoutVersion, String avatarMedium, int welcomeMessageEnabled, int relationStatus, String isSnailAccount, Long updateTime, String isMutualBlock, int mask, int secondMask, Object unused) {
        // Bit i of mask governs parameter i+1 for the first 32 parameters, uid through
        // videoTagBlockStatus, and bit i of secondMask covers the remaining 12,
        // qaInviteBlockStatus through isMutualBlock. For example, mask = 0x5 with secondMask = 0
        // keeps uid (bit 0x1) and nickName (bit 0x4) from entity and takes every other value from
        // the arguments. Bit 0x80000000 is the int sign bit, so videoTagBlockStatus is kept
        // exactly when mask is negative. If the uid bit is clear, the uid argument must be
        // non-null, or copy throws.
        return entity.copy((mask & 1) != 0 ? entity.uid : uid, (mask & 2) != 0 ? entity.secUid : secUid, (mask & 4) != 0 ? entity.nickName : nickName,
                (mask & 8) != 0 ? entity.signature : signature, (mask & 0x10) != 0 ? entity.avatarThumb : avatarThumb, (mask & 0x20) != 0 ? entity.followStatus : followStatus,
                (mask & 0x40) != 0 ? entity.uniqueId : uniqueId, (mask & 0x80) != 0 ? entity.weiboVerify : weiboVerify, (mask & 0x100) != 0 ? entity.customVerify : customVerify,
                (mask & 0x200) != 0 ? entity.enterpriseVerifyReason : enterpriseVerifyReason, (mask & 0x400) != 0 ? entity.verificationType : verificationType,
                (mask & 0x800) != 0 ? entity.remarkName : remarkName, (mask & 0x1000) != 0 ? entity.sortWeight : sortWeight,
                (mask & 0x2000) != 0 ? entity.initialLetter : initialLetter, (mask & 0x4000) != 0 ? entity.shortId : shortId,
                (mask & 0x8000) != 0 ? entity.remarkPinyin : remarkPinyin, (mask & 0x10000) != 0 ? entity.remarkInitial : remarkInitial,
                (mask & 0x20000) != 0 ? entity.nickNamePinyin : nickNamePinyin, (mask & 0x40000) != 0 ? entity.nickNameInitial : nickNameInitial,
                (mask & 0x80000) != 0 ? entity.commerceUserLevel : commerceUserLevel, (mask & 0x100000) != 0 ? entity.columnContactName : columnContactName,
                (mask & 0x200000) != 0 ? entity.columnContactNamePinyin : columnContactNamePinyin, (mask & 0x400000) != 0 ? entity.columnContactNameInitial : columnContactNameInitial,
                (mask & 0x800000) != 0 ? entity.columnUserShareStatus : columnUserShareStatus, (mask & 0x1000000) != 0 ? entity.userFriendRecType : userFriendRecType,
                (mask & 0x2000000) != 0 ? entity.userFriendRecTime : userFriendRecTime, (mask & 0x4000000) != 0 ? entity.userFollowTime : userFollowTime,
                (mask & 0x8000000) != 0 ? entity.blockStatus : blockStatus, (mask & 0x10000000) != 0 ? entity.mentionEnabled : mentionEnabled,
                (mask & 0x20000000) != 0 ? entity.commentMentionBlockStatus : commentMentionBlockStatus, (mask & 0x40000000) != 0 ? entity.videoMentionBlockStatus : videoMentionBlockStatus,
                (mask & 0x80000000) != 0 ? entity.videoTagBlockStatus : videoTagBlockStatus, (secondMask & 1) != 0 ? entity.qaInviteBlockStatus : qaInviteBlockStatus,
                (secondMask & 2) != 0 ? entity.followerStatus : followerStatus, (secondMask & 4) != 0 ? entity.accountType : accountType,
                (secondMask & 8) != 0 ? entity.followerCount : followerCount, (secondMask & 0x10) != 0 ? entity.followingCount : followingCount,
                (secondMask & 0x20) != 0 ? entity.internalShareHoldoutVersion : internalShareHoldoutVersion, (secondMask & 0x40) != 0 ? entity.avatarMedium : avatarMedium,
                (secondMask & 0x80) != 0 ? entity.welcomeMessageEnabled : welcomeMessageEnabled, (secondMask & 0x100) != 0 ? entity.relationStatus : relationStatus,
                (secondMask & 0x200) != 0 ? entity.isSnailAccount : isSnailAccount, (secondMask & 0x400) != 0 ? entity.updateTime : updateTime,
                (secondMask & 0x800) != 0 ? entity.isMutualBlock : isMutualBlock);
    }

    /**
     * Builds a new entity from all 44 arguments without reading any field of this instance, which
     * stays unchanged. To keep current values, the caller passes them back in, as copy$default
     * does.
     */
    public final IMUserEntity copy(String uid, String secUid, String nickName, String signature, String avatarThumb, int followStatus, String uniqueId, String weiboVerify, String customVerify, String enterpriseVerifyReason, String verificationType, String remarkName, String sortWeight, String initialLetter, String shortId, String remarkPinyin, String remarkInitial, String nickNamePinyin, String nickNameInitial, Integer commerceUserLevel, String columnContactName, String columnContactNamePinyin, String columnContactNameInitial, Integer columnUserShareStatus, Integer userFriendRecType, Long userFriendRecTime, Long userFollowTime, Integer blockStatus, int mentionEnabled, long commentMentionBlockStatus, long videoMentionBlockStatus, long videoTagBlockStatus, long qaInviteBlockStatus, int followerStatus, Integer accountType, int followerCount, int followingCount, int internalShareHoldoutVersion, String avatarMedium, int welcomeMessageEnabled, int relationStatus, String isSnailAccount, Long updateTime, String isMutualBlock) {
        // Rejects a null uid before the constructor is reached. The constructor repeats the same
        // check.
        Intrinsics.checkNotNullParameter(uid, "uid");

        // Arguments go in the constructor's exact parameter order. Adjacent parameters of the same
        // type, such as the four longs or the many Strings, would still compile if swapped, so a
        // misplaced one would silently land in the wrong field.
        IMUserEntity entity = new IMUserEntity(uid, secUid, nickName, signature, avatarThumb, followStatus, uniqueId, weiboVerify, customVerify, enterpriseVerifyReason,
                verificationType, remarkName, sortWeight, initialLetter, shortId, remarkPinyin, remarkInitial, nickNamePinyin, nickNameInitial, commerceUserLevel, columnContactName,
                columnContactNamePinyin, columnContactNameInitial, columnUserShareStatus, userFriendRecType, userFriendRecTime, userFollowTime, blockStatus, mentionEnabled,
                commentMentionBlockStatus, videoMentionBlockStatus, videoTagBlockStatus, qaInviteBlockStatus, followerStatus, accountType, followerCount,
                followingCount, internalShareHoldoutVersion, avatarMedium, welcomeMessageEnabled, relationStatus, isSnailAccount, updateTime, isMutualBlock);
        return entity;
    }

    /**
     * Two entities are equal only when all 44 fields match. Checking starts with uid and stops at
     * the first difference. IMUserEntity is final, so instanceof matches exactly this class, and
     * an IMUserUpdateEntity holding the same data is never equal. Reference and boxed fields go
     * through Intrinsics.areEqual, because != on a boxed Integer or Long compares references.
     * Primitive fields use != directly.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference is equal without comparing any field.
        if (this == other) {
            return true;
        } else if (!(other instanceof IMUserEntity)) {
            return false;
        } else {
            IMUserEntity that = (IMUserEntity)other;
            // The order of comparisons only decides how soon a mismatch returns, not the result.
            // Any single differing field yields false.
            if (!Intrinsics.areEqual(this.uid, that.uid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.secUid, that.secUid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nickName, that.nickName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.signature, that.signature)) {
                return false;
            } else if (!Intrinsics.areEqual(this.avatarThumb, that.avatarThumb)) {
                return false;
            } else if (this.followStatus != that.followStatus) {
                return false;
            } else if (!Intrinsics.areEqual(this.uniqueId, that.uniqueId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.weiboVerify, that.weiboVerify)) {
                return false;
            } else if (!Intrinsics.areEqual(this.customVerify, that.customVerify)) {
                return false;
            } else if (!Intrinsics.areEqual(this.enterpriseVerifyReason, that.enterpriseVerifyReason)) {
                return false;
            } else if (!Intrinsics.areEqual(this.verificationType, that.verificationType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.remarkName, that.remarkName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sortWeight, that.sortWeight)) {
                return false;
            } else if (!Intrinsics.areEqual(this.initialLetter, that.initialLetter)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shortId, that.shortId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.remarkPinyin, that.remarkPinyin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.remarkInitial, that.remarkInitial)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nickNamePinyin, that.nickNamePinyin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nickNameInitial, that.nickNameInitial)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commerceUserLevel, that.commerceUserLevel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.columnContactName, that.columnContactName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.columnContactNamePinyin, that.columnContactNamePinyin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.columnContactNameInitial, that.columnContactNameInitial)) {
                return false;
            } else if (!Intrinsics.areEqual(this.columnUserShareStatus, that.columnUserShareStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userFriendRecType, that.userFriendRecType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userFriendRecTime, that.userFriendRecTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userFollowTime, that.userFollowTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.blockStatus, that.blockStatus)) {
                return false;
            } else if (this.mentionEnabled != that.mentionEnabled) {
                return false;
            } else if (this.commentMentionBlockStatus != that.commentMentionBlockStatus) {
                return false;
            } else if (this.videoMentionBlockStatus != that.videoMentionBlockStatus) {
                return false;
            } else if (this.videoTagBlockStatus != that.videoTagBlockStatus) {
                return false;
            } else if (this.qaInviteBlockStatus != that.qaInviteBlockStatus) {
                return false;
            } else if (this.followerStatus != that.followerStatus) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountType, that.accountType)) {
                return false;
            } else if (this.followerCount != that.followerCount) {
                return false;
            } else if (this.followingCount != that.followingCount) {
                return false;
            } else if (this.internalShareHoldoutVersion != that.internalShareHoldoutVersion) {
                return false;
            } else if (!Intrinsics.areEqual(this.avatarMedium, that.avatarMedium)) {
                return false;
            } else if (this.welcomeMessageEnabled != that.welcomeMessageEnabled) {
                return false;
            } else if (this.relationStatus != that.relationStatus) {
                return false;
            } else if (!Intrinsics.areEqual(this.isSnailAccount, that.isSnailAccount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updateTime, that.updateTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isMutualBlock, that.isMutualBlock)) {
                return false;
            } else {
                // Reached only when every one of the 44 comparisons matched.
                return true;
            }
        }
    }

    /**
     * Folds in the same 44 fields as equals, in the same order, multiplying the running total by
     * 31 before adding each next field. Equal entities therefore hash alike as long as the
     * CompatHelper helpers return the same value for the same input. Int overflow in these steps
     * wraps around silently.
     */
    @Override
    public int hashCode() {
        // No null guard is needed, because the constructor guarantees a non-null uid. For uid =
        // "a" (String hash 97), this start value is 97 * 31 = 3007.
        int result = this.uid.hashCode() * 31;
        // A null field adds 0. Continuing the example, a null secUid gives (3007 + 0) * 31 =
        // 93217. Every nullable reference field below follows this pattern.
        result = (result + (this.secUid != null ? this.secUid.hashCode() : 0)) * 31;
        result = (result + (this.nickName != null ? this.nickName.hashCode() : 0)) * 31;
        result = (result + (this.signature != null ? this.signature.hashCode() : 0)) * 31;
        // Primitive ints such as followStatus are passed through CompatHelper.identityInt instead
        // of a hashCode call, at the same position they hold in equals.
        result = ((result + (this.avatarThumb != null ? this.avatarThumb.hashCode() : 0)) * 31 + CompatHelper.identityInt(this.followStatus)) * 31;
        result = (result + (this.uniqueId != null ? this.uniqueId.hashCode() : 0)) * 31;
        result = (result + (this.weiboVerify != null ? this.weiboVerify.hashCode() : 0)) * 31;
        result = (result + (this.customVerify != null ? this.customVerify.hashCode() : 0)) * 31;
        result = (result + (this.enterpriseVerifyReason != null ? this.enterpriseVerifyReason.hashCode() : 0)) * 31;
        result = (result + (this.verificationType != null ? this.verificationType.hashCode() : 0)) * 31;
        result = (result + (this.remarkName != null ? this.remarkName.hashCode() : 0)) * 31;
        result = (result + (this.sortWeight != null ? this.sortWeight.hashCode() : 0)) * 31;
        result = (result + (this.initialLetter != null ? this.initialLetter.hashCode() : 0)) * 31;
        result = (result + (this.shortId != null ? this.shortId.hashCode() : 0)) * 31;
        result = (result + (this.remarkPinyin != null ? this.remarkPinyin.hashCode() : 0)) * 31;
        result = (result + (this.remarkInitial != null ? this.remarkInitial.hashCode() : 0)) * 31;
        result = (result + (this.nickNamePinyin != null ? this.nickNamePinyin.hashCode() : 0)) * 31;
        result = (result + (this.nickNameInitial != null ? this.nickNameInitial.hashCode() : 0)) * 31;
        // For a non-null Integer, Integer.hashCode is the int value itself, so commerceUserLevel =
        // 3 adds 3 before the multiplication by 31.
        result = (result + (this.commerceUserLevel != null ? this.commerceUserLevel.hashCode() : 0)) * 31;
        result = (result + (this.columnContactName != null ? this.columnContactName.hashCode() : 0)) * 31;
        result = (result + (this.columnContactNamePinyin != null ? this.columnContactNamePinyin.hashCode() : 0)) * 31;
        result = (result + (this.columnContactNameInitial != null ? this.columnContactNameInitial.hashCode() : 0)) * 31;
        result = (result + (this.columnUserShareStatus != null ? this.columnUserShareStatus.hashCode() : 0)) * 31;
        result = (result + (this.userFriendRecType != null ? this.userFriendRecType.hashCode() : 0)) * 31;
        // For a non-null Long, Long.hashCode XORs the high and low 32 bits, so 5L contributes 5.
        result = (result + (this.userFriendRecTime != null ? this.userFriendRecTime.hashCode() : 0)) * 31;
        result = (result + (this.userFollowTime != null ? this.userFollowTime.hashCode() : 0)) * 31;
        // Folds seven fields in one expression: blockStatus, mentionEnabled, the four long
        // statuses through CompatHelper.longToHash, and followerStatus. Each is multiplied by 31
        // before the next is added.
        result = (((((((result + (this.blockStatus != null ? this.blockStatus.hashCode() : 0)) * 31 + CompatHelper.identityInt(this.mentionEnabled)) * 31
                + CompatHelper.longToHash(this.commentMentionBlockStatus)) * 31 + CompatHelper.longToHash(this.videoMentionBlockStatus)) * 31
                + CompatHelper.longToHash(this.videoTagBlockStatus)) * 31 + CompatHelper.longToHash(this.qaInviteBlockStatus)) * 31
                + CompatHelper.identityInt(this.followerStatus)) * 31;
        // Adds accountType, followerCount, followingCount and internalShareHoldoutVersion, in the
        // same order equals checks them.
        result = ((((result + (this.accountType != null ? this.accountType.hashCode() : 0)) * 31 + CompatHelper.identityInt(this.followerCount)) * 31
                + CompatHelper.identityInt(this.followingCount)) * 31 + CompatHelper.identityInt(this.internalShareHoldoutVersion)) * 31;
        // Adds avatarMedium, welcomeMessageEnabled and relationStatus.
        result = (((result + (this.avatarMedium != null ? this.avatarMedium.hashCode() : 0)) * 31 + CompatHelper.identityInt(this.welcomeMessageEnabled)) * 31
                + CompatHelper.identityInt(this.relationStatus)) * 31;
        result = (result + (this.isSnailAccount != null ? this.isSnailAccount.hashCode() : 0)) * 31;
        result = (result + (this.updateTime != null ? this.updateTime.hashCode() : 0)) * 31;
        // The last field is added without a trailing * 31, so each earlier field is multiplied
        // once per field that follows it.
        return result + (this.isMutualBlock != null ? this.isMutualBlock.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels use snake_case keys such as sec_uid and nick_name rather than the Java field
        // names, and list all 44 fields in constructor order. Null fields print as the text null.
        return "IMUserEntity(uid=" + this.uid + ", sec_uid=" + this.secUid + ", nick_name=" + this.nickName + ", signature=" + this.signature + ", avatar_thumb=" + this.avatarThumb + ", follow_status=" + this.followStatus + ", unique_id=" + this.uniqueId + ", weibo_verify=" + this.weiboVerify + ", custom_verify=" + this.customVerify + ", enterprise_verify_reason=" + this.enterpriseVerifyReason + ", verification_type=" + this.verificationType + ", remark_name=" + this.remarkName + ", sort_weight=" + this.sortWeight + ", initial_letter=" + this.initialLetter + ", short_id=" + this.shortId + ", remark_pinyin=" + this.remarkPinyin + ", remark_initial=" + this.remarkInitial + ", nick_name_pinyin=" + this.nickNamePinyin + ", nick_name_initial=" + this.nickNameInitial + ", commerce_user_level=" + this.commerceUserLevel + ", column_contact_name=" + this.columnContactName + ", column_contact_name_pinyin=" + this.columnContactNamePinyin + ", column_contact_name_initial=" + this.columnContactNameInitial + ", column_user_share_status=" + this.columnUserShareStatus + ", user_friend_rec_type=" + this.userFriendRecType + ", user_friend_rec_time=" + this.userFriendRecTime + ", user_follow_time=" + this.userFollowTime + ", block_status=" + this.blockStatus + ", mention_enabled=" + this.mentionEnabled + ", comment_mention_block_status=" + this.commentMentionBlockStatus + ", video_mention_block_status=" + this.videoMentionBlockStatus + ", video_tag_block_status=" + this.videoTagBlockStatus + ", qa_invite_block_status=" + this.qaInviteBlockStatus + ", follower_status=" + this.followerStatus + ", account_type=" + this.accountType + ", follower_count=" + this.followerCount + ", following_count=" + this.followingCount + ", internal_share_holdout_version=" + this.internalShareHoldoutVersion + ", avatar_medium=" + this.avatarMedium + ", welcome_message_enabled=" + this.welcomeMessageEnabled + ", relation_status=" + this.relationStatus + ", is_snail_account=" + this.isSnailAccount + ", update_time=" + this.updateTime + ", is_mutual_block=" + this.isMutualBlock + ")";
    }

}
