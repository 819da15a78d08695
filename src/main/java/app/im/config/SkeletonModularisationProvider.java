/*
 * Reads the integer experiment keyed tt_im_skeleton_modularisation and boxes it for
 * SkeletonModularisation's lazy holder, which calls it once.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SkeletonModularisationProvider extends Lambda<Integer> implements Function0<Integer> {
    public final static SkeletonModularisationProvider instance = new SkeletonModularisationProvider();

    SkeletonModularisationProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "tt_im_skeleton_modularisation", 31744, 0);
    }
}
