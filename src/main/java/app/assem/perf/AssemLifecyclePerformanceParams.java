/*
 * Immutable pair of a host object and a lifecycle stage, compared and hashed on both. The
 * constructor rejects null for either argument, which lets hashCode call host.hashCode() without a
 * null check.
 */
package app.assem.perf;

import app.perf.event.BaseParams;
import kotlin.jvm.internal.Intrinsics;

public final class AssemLifecyclePerformanceParams extends BaseParams {

    private final Object host;

    private final LifecycleStage lifecycleStage;

    public AssemLifecyclePerformanceParams(Object host, LifecycleStage lifecycleStage) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(lifecycleStage, "lifecycleStage");
        this.host = host;
        this.lifecycleStage = lifecycleStage;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof AssemLifecyclePerformanceParams)) {
            return false;
        } else {
            AssemLifecyclePerformanceParams other = (AssemLifecyclePerformanceParams)object;
            if (!Intrinsics.areEqual(this.host, other.host)) {
                return false;
            } else {
                // The stage is an enum constant, so an identity comparison is exact.
                return this.lifecycleStage == other.lifecycleStage;
            }
        }
    }

    @Override
    public int hashCode() {
        // Enum hash codes come from Object.hashCode, so this value can differ between processes
        // and must not be persisted.
        return this.host.hashCode() * 31 + this.lifecycleStage.hashCode();
    }

    @Override
    public String toString() {
        return "AssemLifecyclePerformanceParams(host=" + this.host + ", lifecycleStage=" + this.lifecycleStage + ")";
    }
}
