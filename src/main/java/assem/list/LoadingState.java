/*
 * Value object pairing the cursors for the previous and next page of a list. Both cursors are
 * untyped and may be null, and equality, hashing and the string form depend on both.
 */
package assem.list;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingState {
    private final Object prevCursor;

    private final Object nextCursor;

    public LoadingState() {
        // Mask 3 sets both default bits, so both cursors start null.
        this(null,null,3,null);
    }

    public LoadingState(Object prevCursor, Object nextCursor) {
        this.prevCursor = prevCursor;
        this.nextCursor = nextCursor;
    }

    /**
     * Bit 1 forces prevCursor to null and bit 2 forces nextCursor to null, whatever is passed; for
     * example, i = 2 keeps obj as prevCursor and drops obj2.
     */
    public LoadingState(Object obj, Object obj2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : obj, (i & 2) != 0 ? null : obj2);
    }

    public final Object getPrevCursor() {
        return this.prevCursor;
    }

    public final Object getNextCursor() {
        return this.nextCursor;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        LoadingState that = (LoadingState) other;
        if (!Intrinsics.areEqual(this.prevCursor, that.prevCursor)) {
            return false;
        }
        return Intrinsics.areEqual(this.nextCursor, that.nextCursor);
    }

    public int hashCode() {
        Object obj = this.prevCursor;
        // A null cursor hashes as 0, so a state with both cursors null hashes to 0.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.nextCursor;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    public String toString() {
        return "LoadingState2(prevCursor=" + this.prevCursor + ", nextCursor=" + this.nextCursor + ")";
    }
}
