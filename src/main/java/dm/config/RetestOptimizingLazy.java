/*
 * Supplies RetestOptimizingConfig's value by asking AbTestManager for the integer under its
 * experiment key, with 0 as the default. Because the holder caches the result, a change to the
 * experiment after the first read is not seen.
 */
package dm.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Reads the experiment value when the lazy holder is first accessed.
final class RetestOptimizingLazy extends Lambda<Integer> implements Function0<Integer> {
    public static final RetestOptimizingLazy INSTANCE = new RetestOptimizingLazy();

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "im_retest_optimizing_dm_experience_under_no_fake_weak_network_environment_toast_and_banner", 31744, 0);
    }

    /**
     * Arity 0, matching invoke's empty parameter list.
     */
    RetestOptimizingLazy() {
        super(0);
    }
}
