/*
 * Immutable pair of switches read by applyUpdate in UserUpdateKt, one about the internal share
 * holdout version and one about the user avatar, both false by default, with value equality.
 */
package app.im.contact;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserUpdateConfig {
    /**
     * When false, applyUpdate copies the holdout version from the other user; when true it leaves
     * the version as it is.
     */
    private final boolean updateInternalShareHoldout;
    /**
     * When true, applyUpdate may copy both avatar sizes from the other user, if its thumb is the
     * same image with a later expiry.
     */
    private final boolean updateUserAvatar;

    public UserUpdateConfig(boolean updateInternalShareHoldout, boolean updateUserAvatar) {
        this.updateInternalShareHoldout = updateInternalShareHoldout;
        this.updateUserAvatar = updateUserAvatar;
    }

    public final boolean isUpdateInternalShareHoldout() {
        return this.updateInternalShareHoldout;
    }

    public final boolean isUpdateUserAvatar() {
        return this.updateUserAvatar;
    }

    public UserUpdateConfig(boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 1 and 2 reset the first and second flag to false; the no-argument constructor
        // passes 3, so both end up false.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2);
    }

    public UserUpdateConfig() {
        this(false, false, 3, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserUpdateConfig)) {
            return false;
        }
        UserUpdateConfig userUpdateConfig = (UserUpdateConfig) other;
        if (this.updateInternalShareHoldout != userUpdateConfig.updateInternalShareHoldout) {
            return false;
        }
        if (this.updateUserAvatar != userUpdateConfig.updateUserAvatar) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash is 31 times the holdout bit plus the avatar bit, giving 0, 1, 31 or 32.
        int result = (this.updateInternalShareHoldout ? 1 : 0) * 31;
        return result + (this.updateUserAvatar ? 1 : 0);
    }

    public String toString() {
        return "IMUserUpdateConfig(updateInternalShareHoldout=" + this.updateInternalShareHoldout + ", updateUserAvatar=" + this.updateUserAvatar + ")";
    }
}
