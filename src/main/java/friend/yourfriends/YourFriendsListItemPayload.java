/*
 * Value object carrying a single boolean, compared and hashed by that boolean alone.
 */
package friend.yourfriends;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Diff payload. getChangePayload always creates it with changePriroRel set to true.
 */
public final class YourFriendsListItemPayload {
    private final boolean changePriroRel;

    public YourFriendsListItemPayload(boolean z) {
        this.changePriroRel = z;
    }

    /**
     * Bit 1 of i replaces z with false; the no-arg constructor passes 1, so it always yields
     * false.
     */
    public YourFriendsListItemPayload(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z);
    }

    public final boolean getChangePriroRel() {
        return this.changePriroRel;
    }

    public YourFriendsListItemPayload() {
        this(false, 1, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YourFriendsListItemPayload)) {
            return false;
        }
        return this.changePriroRel == ((YourFriendsListItemPayload) obj).changePriroRel;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false.
        boolean z = this.changePriroRel;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "YourFriendsListItemPayload(changePriroRel=" + this.changePriroRel + ")";
    }
}
