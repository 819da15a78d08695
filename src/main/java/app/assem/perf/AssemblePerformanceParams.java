/*
 * Immutable record of host, first-assemble flag and scene, with equality over all three fields and
 * a hash built from them. Host and scene must be non-null, so hashCode can call both directly.
 */
package app.assem.perf;

import app.perf.event.BaseParams;
import kotlin.jvm.internal.Intrinsics;

public final class AssemblePerformanceParams extends BaseParams {

    private final Object host;

    private final boolean isFirstAssemble;

    private final HostScene scene;

    public AssemblePerformanceParams(Object host, boolean isFirstAssemble, HostScene scene) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(scene, "scene");

        this.host = host;
        this.isFirstAssemble = isFirstAssemble;
        this.scene = scene;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof AssemblePerformanceParams)) {
            return false;
        } else {
            AssemblePerformanceParams other = (AssemblePerformanceParams)object;
            if (!Intrinsics.areEqual(this.host, other.host)) {
                return false;
            } else if (this.isFirstAssemble != other.isFirstAssemble) {
                return false;
            } else {
                // The scene is an enum constant, so identity comparison is exact.
                return this.scene == other.scene;
            }
        }
    }

    @Override
    public int hashCode() {
        // The flag counts as 1 or 0. With a host hash of 10 and isFirstAssemble true this gives
        // (10*31+1)*31 = 9641, and the scene's hash is added to that.
        int result = (this.host.hashCode() * 31 + (this.isFirstAssemble ? 1 : 0)) * 31;
        return result + this.scene.hashCode();
    }

    @Override
    public String toString() {
        return "AssemblePerformanceParams(host=" + this.host + ", isFirstAssemble=" + this.isFirstAssemble + ", scene=" + this.scene + ")";
    }
}
