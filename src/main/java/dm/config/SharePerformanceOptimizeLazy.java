/*
 * Lazy initializer for SharePerformanceOptimizeConfig: it asks AbTestManager once for the integer
 * experiment value, with 0 as the default. The config then tests single bits of that value.
 */
package dm.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SharePerformanceOptimizeLazy extends Lambda<Integer> implements Function0<Integer> {
    public static final SharePerformanceOptimizeLazy INSTANCE = new SharePerformanceOptimizeLazy();

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "share_performance_optimize", 31744, 0);
    }

    SharePerformanceOptimizeLazy() {
        super(0);
    }
}
