/*
 * Mutable integer counter with value equality: two counters are equal when their current counts
 * match, so equality changes as counts change. The no-argument constructor goes through the
 * default bridge to start at 0.
 */
package app.util6;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeltaCounter {
    private int count;

    public DeltaCounter() {
        this(0, 1, null);
    }

    public DeltaCounter(int initialValue) {
        this.count = initialValue;
    }

    // Default-argument bridge: bit 0 of the mask selects the default count of 0
    public DeltaCounter(int initialValue, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : initialValue);
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void add(int delta) {
        // Plain int addition, so it wraps on overflow: Integer.MAX_VALUE plus 1 becomes
        // Integer.MIN_VALUE; a negative delta subtracts.
        this.count += delta;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public int hashCode() {
        return CompatHelper.identityInt(this.count);
    }

    @Override
    public String toString() {
        return "DeltaCounter(count=" + this.count + ")";
    }
}
