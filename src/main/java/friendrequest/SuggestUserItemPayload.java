/*
 * An unchangeable value telling the list that a suggested user's relation type changed, compared
 * by that one flag.
 */
package friendrequest;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Single-flag payload. SuggestUserItem.getChangePayload creates it only with changePriroRel
 * true.
 */
public final class SuggestUserItemPayload {

    private final boolean changePriroRel;

    public SuggestUserItemPayload(boolean changePriroRel) {
        this.changePriroRel = changePriroRel;
    }

    public final boolean isChangePriroRel() {
        return this.changePriroRel;
    }

    public SuggestUserItemPayload(boolean changePriroRel, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces the argument with false, and the marker is unused.
        this((mask & 1) != 0 ? false : changePriroRel);
    }

    public SuggestUserItemPayload() {
        // Mask 1 gives changePriroRel its default of false.
        this(false, 1, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuggestUserItemPayload)) {
            return false;
        }
        return this.changePriroRel == ((SuggestUserItemPayload) o).changePriroRel;
    }

    @Override
    public int hashCode() {
        // The hash is just 1 or 0, which is consistent with equals.
        return this.changePriroRel ? 1 : 0;
    }

    @Override
    public String toString() {
        return "SuggestUserItemPayload(changePriroRel=" + this.changePriroRel + ")";
    }
}
