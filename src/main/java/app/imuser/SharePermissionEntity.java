/*
 * Immutable value holder for one user's share settings: a uid, two nullable share-status codes, an
 * update time and an extra string. Instances are built either with all five values or through the
 * mask constructor, which the no-argument constructor uses to fill every field with its default.
 * equals, hashCode and toString all cover the same five fields in the same order.
 */
package app.imuser;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SharePermissionEntity {
    private final long uid;

    /**
     * Nullable. Both defaulting constructors store 0 here, so null comes only from a caller
     * passing null explicitly.
     */
    private final Integer columnUserShareStatus;

    private final Integer ttnShareStatus;

    private final long updateTime;

    private final String extra;

    public SharePermissionEntity() {
        // Mask 31 is binary 11111, so all five defaults apply: uid 0, both statuses Integer 0,
        // updateTime 0 and extra null. The placeholder arguments passed alongside it are ignored.
        this(0L, null, null, 0L, null, 31, null);
    }

    public final long getUid() {
        return this.uid;
    }

    public final Integer getColumnUserShareStatus() {
        return this.columnUserShareStatus;
    }

    public final Integer getTtnShareStatus() {
        return this.ttnShareStatus;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final String getExtra() {
        return this.extra;
    }

    public SharePermissionEntity(long uid, Integer columnUserShareStatus, Integer ttnShareStatus, long updateTime, String extra) {
        this.uid = uid;
        this.columnUserShareStatus = columnUserShareStatus;
        this.ttnShareStatus = ttnShareStatus;
        this.updateTime = updateTime;
        this.extra = extra;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SharePermissionEntity(long uid, Integer columnUserShareStatus, Integer ttnShareStatus, long updateTime, String extra, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 (bits 2 and 4) keeps uid, updateTime and extra from the arguments but
        // sets both share statuses to 0. The marker argument is never read.
        this((mask & 1) != 0 ? 0L : uid, (mask & 2) != 0 ? Integer.valueOf(0) : columnUserShareStatus, (mask & 4) != 0 ? Integer.valueOf(0) : ttnShareStatus, (mask & 8) != 0 ? 0L : updateTime, (mask & 16) != 0 ? null : extra);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharePermissionEntity)) {
            return false;
        }
        SharePermissionEntity sp = (SharePermissionEntity) other;
        if (this.uid != sp.uid) {
            return false;
        }
        // Intrinsics.areEqual is null-safe: two nulls match, but null and Integer 0 do not, so a
        // no-argument instance never equals one built with null statuses.
        if (!Intrinsics.areEqual(this.columnUserShareStatus, sp.columnUserShareStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ttnShareStatus, sp.ttnShareStatus)) {
            return false;
        }
        if (this.updateTime != sp.updateTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, sp.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain over the same fields equals compares, with null
        // contributing 0, so equal objects give equal hashes. Int overflow simply wraps.
        int hashCode = ((((((CompatHelper.longToHash(this.uid) * 31) + (this.columnUserShareStatus == null ? 0 : this.columnUserShareStatus.hashCode())) * 31) + (this.ttnShareStatus == null ? 0 : this.ttnShareStatus.hashCode())) * 31) + CompatHelper.longToHash(this.updateTime)) * 31;
        String str = this.extra;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "SharePermissionEntity(uid=" + this.uid + ", column_user_share_status=" + this.columnUserShareStatus + ", ttn_share_status=" + this.ttnShareStatus + ", update_time=" + this.updateTime + ", extra=" + this.extra + ')';
    }
}
