package app.im.session2;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Immutable unread-count snapshot. equals, hashCode and toString cover all seven fields.
 */
public final class DMUnreadInfo {
    private final int totalUnreadCount;
    private final int requestTabUnreadCount;
    private final int primaryTabFinalUnreadNum;
    private final int secondaryTabFinalUnreadNum;
    private final int primaryTabAllUnreadConvNumWithoutBB;
    private final boolean needUnreadDot;
    private final int unreadDot;

    public DMUnreadInfo() {
        // Mask 127 (0x7F) sets all seven bits, so every field takes its default of 0 or false.
        this(0, 0, 0, 0, 0, false, 0, 127, null);
    }

    public DMUnreadInfo(int totalUnreadCount, int requestTabUnreadCount, int primaryTabFinalUnreadNum,
                        int secondaryTabFinalUnreadNum, int primaryTabAllUnreadConvNumWithoutBB,
                        boolean needUnreadDot, int unreadDot) {
        this.totalUnreadCount = totalUnreadCount;
        this.requestTabUnreadCount = requestTabUnreadCount;
        this.primaryTabFinalUnreadNum = primaryTabFinalUnreadNum;
        this.secondaryTabFinalUnreadNum = secondaryTabFinalUnreadNum;
        this.primaryTabAllUnreadConvNumWithoutBB = primaryTabAllUnreadConvNumWithoutBB;
        this.needUnreadDot = needUnreadDot;
        this.unreadDot = unreadDot;
    }

    // Each bit of mask selects the default value for the matching parameter.
    public DMUnreadInfo(int totalUnreadCount, int requestTabUnreadCount, int primaryTabFinalUnreadNum,
                        int secondaryTabFinalUnreadNum, int primaryTabAllUnreadConvNumWithoutBB,
                        boolean needUnreadDot, int unreadDot, int mask, DefaultConstructorMarker marker) {
        // Bit 0 is totalUnreadCount, up to bit 6 (0x40) for unreadDot. For example, mask 0x21
        // zeroes totalUnreadCount, clears needUnreadDot and keeps the rest. marker is not read.
        this((mask & 1) != 0 ? 0 : totalUnreadCount, (mask & 2) != 0 ? 0 : requestTabUnreadCount,
                (mask & 4) != 0 ? 0 : primaryTabFinalUnreadNum, (mask & 8) != 0 ? 0 : secondaryTabFinalUnreadNum,
                (mask & 0x10) != 0 ? 0 : primaryTabAllUnreadConvNumWithoutBB,
                (mask & 0x20) != 0 ? false : needUnreadDot, (mask & 0x40) != 0 ? 0 : unreadDot);
    }

    public final int getTotalUnreadCount() {
        return totalUnreadCount;
    }

    public final int getRequestTabUnreadCount() {
        return requestTabUnreadCount;
    }

    public final int getPrimaryTabFinalUnreadNum() {
        return primaryTabFinalUnreadNum;
    }

    public final int getSecondaryTabFinalUnreadNum() {
        return secondaryTabFinalUnreadNum;
    }

    public final int getPrimaryTabAllUnreadConvNumWithoutBB() {
        return primaryTabAllUnreadConvNumWithoutBB;
    }

    public final boolean isNeedUnreadDot() {
        return needUnreadDot;
    }

    public final int getUnreadDot() {
        return unreadDot;
    }

    /**
     * Also true when the count is 0.
     */
    public final boolean hasUnread() {
        return totalUnreadCount >= 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DMUnreadInfo)) {
            return false;
        }
        DMUnreadInfo that = (DMUnreadInfo) other;
        if (this.totalUnreadCount != that.totalUnreadCount) {
            return false;
        }
        if (this.requestTabUnreadCount != that.requestTabUnreadCount) {
            return false;
        }
        if (this.primaryTabFinalUnreadNum != that.primaryTabFinalUnreadNum) {
            return false;
        }
        if (this.secondaryTabFinalUnreadNum != that.secondaryTabFinalUnreadNum) {
            return false;
        }
        if (this.primaryTabAllUnreadConvNumWithoutBB != that.primaryTabAllUnreadConvNumWithoutBB) {
            return false;
        }
        if (this.needUnreadDot != that.needUnreadDot) {
            return false;
        }
        return this.unreadDot == that.unreadDot;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with factor 31. It must cover the same fields
        // equals compares.
        int result = CompatHelper.identityInt(this.totalUnreadCount);
        result = result * 31 + CompatHelper.identityInt(this.requestTabUnreadCount);
        result = result * 31 + CompatHelper.identityInt(this.primaryTabFinalUnreadNum);
        result = result * 31 + CompatHelper.identityInt(this.secondaryTabFinalUnreadNum);
        result = result * 31 + CompatHelper.identityInt(this.primaryTabAllUnreadConvNumWithoutBB);
        result = result * 31;
        // The boolean adds 1 when true and 0 when false.
        result += this.needUnreadDot ? 1 : 0;
        result = result * 31;
        result += CompatHelper.identityInt(this.unreadDot);
        return result;
    }

    @Override
    public String toString() {
        return "DMUnreadInfo(totalUnreadCount=" + this.totalUnreadCount + ", requestTabUnreadCount="
                + this.requestTabUnreadCount + ", primaryTabFinalUnreadNum=" + this.primaryTabFinalUnreadNum
                + ", secondaryTabFinalUnreadNum=" + this.secondaryTabFinalUnreadNum
                + ", primaryTabAllUnreadConvNumWithoutBB=" + this.primaryTabAllUnreadConvNumWithoutBB
                + ", needUnreadDot=" + this.needUnreadDot + ", unreadDot=" + this.unreadDot + ")";
    }
}
