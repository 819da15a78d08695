/*
 * Immutable value describing a live-room action bar entry: entrance status, avatar URL, room and
 * user ids, and a flag that places the button last. Any field may be absent. The no-argument
 * constructor passes mask 31, so all five fields take their defaults of null or false. Equality,
 * hashing and the string form cover all five fields, so instances compare by content.
 */
package app.live.actionbar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LiveActionBarData {

    private final Integer entranceStatus;

    private final String liveAvatarUrl;

    private final boolean putButtonLast;

    private final String liveRoomId;

    private final String liveUserId;

    public LiveActionBarData(Integer entranceStatus, String liveAvatarUrl, boolean putButtonLast, String liveRoomId, String liveUserId) {
        this.entranceStatus = entranceStatus;
        this.liveAvatarUrl = liveAvatarUrl;
        this.putButtonLast = putButtonLast;
        this.liveRoomId = liveRoomId;
        this.liveUserId = liveUserId;
    }

    /**
     * Kotlin default-argument constructor. Each set mask bit, from 1 for entranceStatus up to 16
     * for liveUserId, replaces that argument with null or false. Mask 6 clears liveAvatarUrl and
     * putButtonLast and keeps the other three fields.
     */
    public LiveActionBarData(Integer entranceStatus, String liveAvatarUrl, boolean putButtonLast, String liveRoomId, String liveUserId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : entranceStatus, (i & 2) != 0 ? null : liveAvatarUrl, (i & 4) != 0 ? false : putButtonLast, (i & 8) != 0 ? null : liveRoomId, (i & 16) != 0 ? null : liveUserId);
    }

    /**
     * Only entranceStatus has a getter. The other fields are read only by equals, hashCode and
     * toString.
     */
    public final Integer getEntranceStatus() {
        return this.entranceStatus;
    }

    public LiveActionBarData() {
        this(null, null, false, null, null, 31, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveActionBarData)) {
            return false;
        }
        LiveActionBarData liveActionBarData = (LiveActionBarData) other;
        if (!Intrinsics.areEqual(this.entranceStatus, liveActionBarData.entranceStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liveAvatarUrl, liveActionBarData.liveAvatarUrl)) {
            return false;
        }
        if (this.putButtonLast != liveActionBarData.putButtonLast) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liveRoomId, liveActionBarData.liveRoomId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liveUserId, liveActionBarData.liveUserId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer entranceStatus = this.entranceStatus;
        // Folds the fields in declaration order with multiplier 31, counting null as 0. With every
        // field at its default the hash is 0.
        int hash = (entranceStatus == null ? 0 : entranceStatus.hashCode()) * 31;
        String liveAvatarUrl = this.liveAvatarUrl;
        int hash2 = (hash + (liveAvatarUrl == null ? 0 : liveAvatarUrl.hashCode())) * 31;
        boolean putButtonLast = this.putButtonLast;
        // The flag adds 1 when true and 0 when false.
        int buttonHash = putButtonLast ? 1 : 0;
        if (buttonHash != 0) {
            buttonHash = 1;
        }
        int hash3 = (hash2 + buttonHash) * 31;
        String liveRoomId = this.liveRoomId;
        int hash4 = (hash3 + (liveRoomId == null ? 0 : liveRoomId.hashCode())) * 31;
        String liveUserId = this.liveUserId;
        return hash4 + (liveUserId != null ? liveUserId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LiveActionBarData(entranceStatus=" + this.entranceStatus + ", liveAvatarUrl=" + this.liveAvatarUrl + ", putButtonLast=" + this.putButtonLast + ", liveRoomId=" + this.liveRoomId + ", liveUserId=" + this.liveUserId + ")";
    }
}
