/*
 * Immutable value holding a host class and two Boolean flags, with equality, hashing and text
 * built from all three fields. Any of the three may be null, and equals treats two nulls as equal
 * through Intrinsics.areEqual.
 */
package app.assem.perf;

import app.perf.event.BaseParams;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AssemDslPerformanceParams extends BaseParams {

    /**
     * Nullable; a null host hashes as 0 and prints as "null".
     */
    private final Class<?> host;

    private final Boolean isReused;

    private final Boolean isLazy;

    // Falls back to FALSE for every argument whose bit is set in mask.
    public AssemDslPerformanceParams(Class host, Boolean isReused, Boolean isLazy, int mask, DefaultConstructorMarker marker) {
        // Only bits 2 and 4 are read: mask 6 replaces both flags with FALSE, mask 2 only isReused,
        // and host is taken as passed whatever the mask.
        this(host, (mask & 2) != 0 ? Boolean.FALSE : isReused, (mask & 4) != 0 ? Boolean.FALSE : isLazy);
    }

    public AssemDslPerformanceParams(Class<?> host, Boolean isReused, Boolean isLazy) {
        this.host = host;
        this.isReused = isReused;
        this.isLazy = isLazy;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof AssemDslPerformanceParams)) {
            return false;
        } else {
            AssemDslPerformanceParams other = (AssemDslPerformanceParams)object;
            // Fields are compared in declaration order, and the first mismatch ends the check.
            if (!Intrinsics.areEqual(this.host, other.host)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isReused, other.isReused)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.isLazy, other.isLazy);
            }
        }
    }

    @Override
    public int hashCode() {
        Class<?> host = this.host;
        // Each field is folded as result*31 + hash; with host null, isReused TRUE (1231) and
        // isLazy FALSE (1237) this gives (0*31+1231)*31+1237 = 39398.
        int result = (host == null ? 0 : host.hashCode()) * 31;
        Boolean flag = this.isReused;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = this.isLazy;
        return result + (flag == null ? 0 : flag.hashCode());
    }

    @Override
    public String toString() {
        return "AssemDslPerformanceParams(host=" + this.host + ", isReused=" + this.isReused + ", isLazy=" + this.isLazy + ")";
    }
}
