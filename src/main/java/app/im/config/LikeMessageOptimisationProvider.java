/*
 * Reads the integer experiment keyed im_like_message_optimisation_v2_reopen and boxes it for
 * LikeMessageOptimisation's lazy holder.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LikeMessageOptimisationProvider extends Lambda<Integer> implements Function0<Integer> {
    public final static LikeMessageOptimisationProvider instance = new LikeMessageOptimisationProvider();

    LikeMessageOptimisationProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        // Called at most once through the synchronized lazy, so the first value read stays in
        // effect.
        return AbTestManager.getInstance().getIntValue(true, "im_like_message_optimisation_v2_reopen", 31744, 0);
    }
}
