/*
 * Holds a mutable long value under a fixed, non-null tag; callers can read the tag and change only
 * the value.
 */
package app.psi;

import kotlin.jvm.internal.Intrinsics;

public final class CostMetric {
    private String tag;
    private long value;

    public CostMetric(long j, String str) {
        Intrinsics.checkNotNullParameter(str, "tag");
        this.value = j;
        this.tag = str;
    }

    public final String getTag() {
        return this.tag;
    }

    public final long getValue() {
        return this.value;
    }

    public final void setValue(long j) {
        this.value = j;
    }
}
