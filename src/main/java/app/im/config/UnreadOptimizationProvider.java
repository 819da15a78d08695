/*
 * Reads the integer experiment keyed tt_im_unread_optimization for UnreadOptimization's lazy
 * holder, which calls it a single time.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnreadOptimizationProvider extends Lambda<Integer> implements Function0<Integer> {
    public final static UnreadOptimizationProvider instance = new UnreadOptimizationProvider();

    UnreadOptimizationProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "tt_im_unread_optimization", 31744, 0);
    }
}
