/*
 * Holds an immutable pair as a Serializable value: a non-null showingReplies string and a
 * displayStyle flag. Equality, hashing and the text form all come from both fields, so two
 * instances built from the same pair compare equal.
 */
package prirevel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayedPrireVelCache implements Serializable {
    private final boolean displayStyle;
    private final String showingReplies;

    public DisplayedPrireVelCache(String showingReplies, boolean displayStyle) {
        // Throws before any field is set if showingReplies is null. This is what lets hashCode
        // call showingReplies.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(showingReplies, "showingReplies");
        this.showingReplies = showingReplies;
        this.displayStyle = displayStyle;
    }

    public final String getShowingReplies() {
        return this.showingReplies;
    }

    public final boolean getDisplayStyle() {
        return this.displayStyle;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayedPrireVelCache)) {
            return false;
        }
        final DisplayedPrireVelCache displayedPrireVelCache = (DisplayedPrireVelCache) other;
        return Intrinsics.areEqual(this.showingReplies, displayedPrireVelCache.showingReplies) && this.displayStyle == displayedPrireVelCache.displayStyle;
    }

    @Override
    public int hashCode() {
        // Example: a showingReplies with hash h and displayStyle true gives 31 * h + 1.
        return (this.showingReplies.hashCode() * 31) + (this.displayStyle ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DisplayedPrireVelCache(showingReplies=" + this.showingReplies + ", displayStyle=" + this.displayStyle + ')';
    }
}
