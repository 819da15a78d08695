/*
 * Immutable pair of an optional host class and a required creation type, compared on both fields.
 * A null host is allowed and hashes as 0, while a null type is rejected at construction.
 */
package app.assem.perf;

import app.perf.event.BaseParams;
import kotlin.jvm.internal.Intrinsics;

public final class AssemViewModelCreatePerformanceParams extends BaseParams {

    private final Class<?> host;

    private final ViewModelCreateType type;

    public AssemViewModelCreatePerformanceParams(Class<?> host, ViewModelCreateType type) {
        Intrinsics.checkNotNullParameter(type, "type");

        this.host = host;
        this.type = type;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof AssemViewModelCreatePerformanceParams)) {
            return false;
        } else {
            AssemViewModelCreatePerformanceParams other = (AssemViewModelCreatePerformanceParams)object;
            if (!Intrinsics.areEqual(this.host, other.host)) {
                return false;
            } else {
                // The type is an enum constant, so identity is the right comparison.
                return this.type == other.type;
            }
        }
    }

    @Override
    public int hashCode() {
        Class<?> host = this.host;
        // Example: with a null host and a type hash of t, the result is 0*31 + t = t.
        return (host == null ? 0 : host.hashCode()) * 31 + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "AssemViewModelCreatePerformanceParams(host=" + this.host + ", type=" + this.type + ")";
    }
}
