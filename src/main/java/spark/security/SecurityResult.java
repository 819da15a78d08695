/*
 * Pairs a decision on whether to intercept with an optional map of extra data, with value equality
 * over both.
 */
package spark.security;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityResult {
    private final boolean shouldIntercept;
    /**
     * May be null; equals, hashCode and toString all accept null.
     */
    private final Map<?, ?> extraData;

    public SecurityResult(boolean shouldIntercept, Map<?, ?> extraData) {
        this.shouldIntercept = shouldIntercept;
        this.extraData = extraData;
    }

    public final boolean getShouldIntercept() {
        return this.shouldIntercept;
    }

    public final Map<?, ?> getExtraData() {
        return this.extraData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecurityResult)) {
            return false;
        }
        SecurityResult o = (SecurityResult)other;
        if (this.shouldIntercept != o.shouldIntercept) {
            return false;
        }
        // Intrinsics.areEqual is null-safe: two null maps are equal, but a null map and a non-null
        // map are not.
        if (!Intrinsics.areEqual(this.extraData, o.extraData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: shouldIntercept true with a null map gives 1 * 31 + 0 = 31, and false with a
        // null map gives 0.
        int result = this.shouldIntercept ? 1 : 0;
        result = (result * 31);
        Map<?, ?> extra = this.extraData;
        return (result + (extra == null ? 0 : extra.hashCode()));
    }

    @Override
    public String toString() {
        return "SparkSecurityResult(shouldIntercept=" + this.shouldIntercept + ", extraData=" + this.extraData + ")";
    }
}
