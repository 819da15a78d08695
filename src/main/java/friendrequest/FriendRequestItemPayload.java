/*
 * Records which parts of a friend-request row changed, as FriendRequestItem.getChangePayload
 * builds it: relation type, unread flag, showTime, the link flag and the request info. It cannot
 * be changed after construction. equals and hashCode cover all five flags, so two payloads with
 * the same flags compare equal.
 */
package friendrequest;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FriendRequestItemPayload {

    private final boolean changePriroRel;

    private final boolean changeUnRead;

    private final boolean changeShowTime;

    private final boolean changeLink;

    private final boolean changeRequestText;

    public FriendRequestItemPayload(boolean changePriroRel, boolean changeUnRead, boolean changeShowTime, boolean changeLink, boolean changeRequestText) {
        this.changePriroRel = changePriroRel;
        this.changeUnRead = changeUnRead;
        this.changeShowTime = changeShowTime;
        this.changeLink = changeLink;
        this.changeRequestText = changeRequestText;
    }

    public final boolean isChangePriroRel() {
        return this.changePriroRel;
    }

    public final boolean isChangeUnRead() {
        return this.changeUnRead;
    }

    public final boolean isChangeShowTime() {
        return this.changeShowTime;
    }

    public final boolean isChangeLink() {
        return this.changeLink;
    }

    public final boolean isChangeRequestText() {
        return this.changeRequestText;
    }

    public FriendRequestItemPayload(boolean changePriroRel, boolean changeUnRead, boolean changeShowTime, boolean changeLink, boolean changeRequestText, int mask, DefaultConstructorMarker marker) {
        // Each mask bit from 1 to 16 forces the matching flag, in declaration order, to false, and
        // the marker is unused. Mask 5 (1 | 4), for example, clears changePriroRel and
        // changeShowTime.
        this((mask & 1) != 0 ? false : changePriroRel, (mask & 2) != 0 ? false : changeUnRead, (mask & 4) != 0 ? false : changeShowTime, (mask & 8) != 0 ? false : changeLink, (mask & 16) != 0 ? false : changeRequestText);
    }

    public FriendRequestItemPayload() {
        // Mask 31 sets all five bits, so every flag comes out false.
        this(false, false, false, false, false, 31, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FriendRequestItemPayload)) {
            return false;
        }
        FriendRequestItemPayload that = (FriendRequestItemPayload) o;
        if (this.changePriroRel != that.changePriroRel) {
            return false;
        }
        if (this.changeUnRead != that.changeUnRead) {
            return false;
        }
        if (this.changeShowTime != that.changeShowTime) {
            return false;
        }
        if (this.changeLink != that.changeLink) {
            return false;
        }
        return this.changeRequestText == that.changeRequestText;
    }

    @Override
    public int hashCode() {
        // Each flag adds 1 or 0 and is folded with factor 31. With only changeRequestText true the
        // hash is 1; with only changePriroRel true it is 31^4 = 923521.
        int hash = (this.changePriroRel ? 1 : 0) * 31;
        hash = (hash + (this.changeUnRead ? 1 : 0)) * 31;
        hash = (hash + (this.changeShowTime ? 1 : 0)) * 31;
        hash = (hash + (this.changeLink ? 1 : 0)) * 31;
        return hash + (this.changeRequestText ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FriendRequestItemPayload(changePriroRel=" + this.changePriroRel + ", changeUnRead=" + this.changeUnRead + ", changeShowTime=" + this.changeShowTime + ", changeLink=" + this.changeLink + ", changeRequestText=" + this.changeRequestText + ")";
    }
}
