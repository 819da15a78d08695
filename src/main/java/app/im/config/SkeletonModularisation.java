/*
 * Turns the tt_im_skeleton_modularisation experiment into an on/off switch, with the value read
 * once through SkeletonModularisationProvider.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SkeletonModularisation {
    public final static SkeletonModularisation instance = new SkeletonModularisation();

    private final static Lazy lazySkeleton = LazyKt.lazy(SkeletonModularisationProvider.instance);

    private SkeletonModularisation() {
    }

    private final int getSkeletonModularisation() {
        return ((Number) lazySkeleton.getValue()).intValue();
    }

    public final boolean isSkeletonModularisationEnabled() {
        // Any positive value enables it, and 0 or negative values disable it.
        return getSkeletonModularisation() > 0;
    }
}
