/*
 * Immutable value holder for one user's business data. It holds a uid, a nullable share filter
 * type, affinity score and update time, and two JSON strings for account tags and camera info.
 * UserBizInfoMapper builds these from an IMUserBizInfo and turns them back. The mask constructor
 * and the no-argument constructor supply defaults, and equals, hashCode and toString cover all six
 * fields in order.
 */
package app.imuser;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserBizInfoEntity {
    private final long uid;

    private final Integer shareFilterType;

    private final Double affinityScore;

    private final Long updateTime;

    /**
     * JSON text of a UserTags object written by UserBizInfoMapper. It is null when the source had
     * none or serialization failed.
     */
    private final String userB2CAccountInfo;

    /**
     * JSON text of a UserCameraInfo object, stored and nullable in the same way.
     */
    private final String cameraInfo;

    public UserBizInfoEntity() {
        // Mask 63 is binary 111111, so every default applies: uid 0, share filter type 0, score
        // 0.0, update time 0, and both JSON fields the empty string.
        this(0L, null, null, null, null, null, 63, null);
    }

    public final long getUid() {
        return this.uid;
    }

    public final Integer getShareFilterType() {
        return this.shareFilterType;
    }

    public final Double getAffinityScore() {
        return this.affinityScore;
    }

    public final Long getUpdateTime() {
        return this.updateTime;
    }

    public final String getUserB2CAccountInfo() {
        return this.userB2CAccountInfo;
    }

    public final String getCameraInfo() {
        return this.cameraInfo;
    }

    public UserBizInfoEntity(long uid, Integer shareFilterType, Double affinityScore, Long updateTime, String userB2CAccountInfo, String cameraInfo) {
        this.uid = uid;
        this.shareFilterType = shareFilterType;
        this.affinityScore = affinityScore;
        this.updateTime = updateTime;
        this.userB2CAccountInfo = userB2CAccountInfo;
        this.cameraInfo = cameraInfo;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public UserBizInfoEntity(long uid, Integer shareFilterType, Double affinityScore, Long updateTime, String userB2CAccountInfo, String cameraInfo, int mask, DefaultConstructorMarker marker) {
        // The string defaults are "", not null, and the mapper parses any non-null string, so a
        // defaulted instance still hands "" to the JSON parser. For example, mask 48 defaults only
        // the two strings.
        this((mask & 1) != 0 ? 0L : uid, (mask & 2) != 0 ? Integer.valueOf(0) : shareFilterType, (mask & 4) != 0 ? Double.valueOf(0.0) : affinityScore, (mask & 8) != 0 ? Long.valueOf(0L) : updateTime, (mask & 16) != 0 ? "" : userB2CAccountInfo, (mask & 32) != 0 ? "" : cameraInfo);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserBizInfoEntity)) {
            return false;
        }
        UserBizInfoEntity bi = (UserBizInfoEntity) other;
        if (this.uid != bi.uid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareFilterType, bi.shareFilterType)) {
            return false;
        }
        // Intrinsics.areEqual compares with Double.equals, so NaN matches NaN while 0.0 and -0.0
        // differ, in line with Double.hashCode below.
        if (!Intrinsics.areEqual(this.affinityScore, bi.affinityScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateTime, bi.updateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userB2CAccountInfo, bi.userB2CAccountInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cameraInfo, bi.cameraInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = ((((((((CompatHelper.longToHash(this.uid) * 31) + (this.shareFilterType == null ? 0 : this.shareFilterType.hashCode())) * 31) + (this.affinityScore == null ? 0 : this.affinityScore.hashCode())) * 31) + (this.updateTime == null ? 0 : this.updateTime.hashCode())) * 31) + (this.userB2CAccountInfo == null ? 0 : this.userB2CAccountInfo.hashCode())) * 31;
        String str = this.cameraInfo;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "IMUserBizInfoEntity(uid=" + this.uid + ", share_filter_type=" + this.shareFilterType + ", affinity_score=" + this.affinityScore + ", update_time=" + this.updateTime + ", imUserB2cAccountInfo=" + this.userB2CAccountInfo + ", camera_info=" + this.cameraInfo + ')';
    }
}
