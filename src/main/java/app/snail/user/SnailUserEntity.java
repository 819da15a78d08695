/*
 * Immutable row of user data keyed by a non-null uid, with every other field nullable. Flags are
 * kept as text and avatars as JSON strings, which the converter parses. equals, hashCode and
 * toString cover all nine fields in constructor order, so two entities differ if any single field
 * differs, including the update time.
 */
package app.snail.user;

import kotlin.jvm.internal.Intrinsics;

public final class SnailUserEntity {
    private final String uid;                   // UID
    private final String nickname;              // NICKNAME 用户名
    private final String uniqueId;              // UNIQUE_ID 唯一ID
    private final String avatarThumb;           // AVATAR_THUMB 头像缩略图
    private final String avatarMedium;          // AVATAR_MEDIUM 头像中等图片
    private final Integer relationStatus;       // RELATION_STATUS 关系状态
    private final String snailAccount;          // IS_SNAIL_ACCOUNT 是不是蜗牛账号
    private final Long updateTime;              // UPDATE_TIME 更新时间
    private final String mutualBlock;           // IS_MUTUAL_BLOCK 黑名单状态

    /**
     * 用户实体
     * @param uid 用户UID
     * @param nickname 用户名
     * @param uniqueId 唯一ID
     * @param avatarThumb 头像信息缩略图{AVATAR_THUMB}
     * @param avatarMedium 头像信息中等图片{AVATAR_MEDIUM}
     * @param relationStatus 关系状态
     * @param snailAccount 是不是蜗牛账号
     * @param updateTime 更新时间
     * @param mutualBlock 是不是黑名单状态（双方黑名单）
     */
    public SnailUserEntity(String uid,
                           String nickname,
                           String uniqueId,
                           String avatarThumb,
                           String avatarMedium,
                           Integer relationStatus,
                           String snailAccount,
                           Long updateTime,
                           String mutualBlock) {
        // Only uid is checked. A null here throws before any field is set, which hashCode relies
        // on when it calls uid.hashCode without a null test.
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.uid = uid;
        this.nickname = nickname;
        this.uniqueId = uniqueId;
        this.avatarThumb = avatarThumb;
        this.avatarMedium = avatarMedium;
        this.relationStatus = relationStatus;
        this.snailAccount = snailAccount;
        this.updateTime = updateTime;
        this.mutualBlock = mutualBlock;
    }

    /**
     * Never null, given the constructor check.
     */
    public String getUid() {
        return this.uid;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public String getAvatarThumb() {
        return this.avatarThumb;
    }

    public String getAvatarMedium() {
        return this.avatarMedium;
    }

    /**
     * Null when no relation status was stored; the converter then uses 0.
     */
    public Integer getRelationStatus() {
        return this.relationStatus;
    }

    /**
     * The converter reads this text with parseBoolean, so anything other than true in any letter
     * case means false.
     */
    public String getSnailAccount() {
        return this.snailAccount;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * toEntity writes this as true only when both block flags were set.
     */
    public String getMutualBlock() {
        return this.mutualBlock;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SnailUserEntity)) {
            return false;
        } else {
            SnailUserEntity other = (SnailUserEntity)object;
            // Fields are compared null-safely in declaration order, returning at the first
            // mismatch; two null values count as equal.
            if (!Intrinsics.areEqual(this.uid, other.uid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nickname, other.nickname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uniqueId, other.uniqueId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.avatarThumb, other.avatarThumb)) {
                return false;
            } else if (!Intrinsics.areEqual(this.avatarMedium, other.avatarMedium)) {
                return false;
            } else if (!Intrinsics.areEqual(this.relationStatus, other.relationStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.snailAccount, other.snailAccount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updateTime, other.updateTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mutualBlock, other.mutualBlock)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain over the fields in order, with 0 for each null. For uid "a"
        // with all other fields null: 97, then 31 * 97 = 3007, and each further field multiplies
        // by 31 again, with int overflow wrapping silently.
        int result = this.uid.hashCode();
        int partial = 31 * result + (this.nickname != null ? this.nickname.hashCode() : 0);
        result = 31 * partial + (this.uniqueId != null ? this.uniqueId.hashCode() : 0);
        partial = 31 * result + (this.avatarThumb != null ? this.avatarThumb.hashCode() : 0);
        result = 31 * partial + (this.avatarMedium != null ? this.avatarMedium.hashCode() : 0);
        partial = 31 * result + (this.relationStatus != null ? this.relationStatus.hashCode() : 0);
        result = 31 * partial + (this.snailAccount != null ? this.snailAccount.hashCode() : 0);
        partial = 31 * result + (this.updateTime != null ? this.updateTime.hashCode() : 0);
        return 31 * partial + (this.mutualBlock != null ? this.mutualBlock.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels use the column-style names rather than the field names, for example unique_id
        // for uniqueId.
        return "SnailUserEntity(uid=" + this.uid + ", nickname=" + this.nickname + ", unique_id=" + this.uniqueId + ", avatar_thumb=" + this.avatarThumb + ", avatar_medium=" + this.avatarMedium + ", relation_status=" + this.relationStatus + ", is_snail_account=" + this.snailAccount + ", update_time=" + this.updateTime + ", is_mutual_block=" + this.mutualBlock + ')';
    }

}
