/*
 * Computes the fallback timeout that MiscFlags caches lazily, treating an unset policy timeout as
 * a default.
 */
package app.boot.flags;

import app.config.values.ThreadPolicyConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FallbackTimeoutProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final FallbackTimeoutProvider INSTANCE = new FallbackTimeoutProvider();

    FallbackTimeoutProvider() {
        super(0);
    }

    @Override
    public Integer invoke() {
        // Zero counts as unset: a policy timeout of 0 yields 5000, while 3000 stays 3000. Negative
        // values pass through unchanged.
        return Integer.valueOf(ThreadPolicyConfig.INSTANCE.getTimeout() == 0
                ? 5000
                : ThreadPolicyConfig.INSTANCE.getTimeout());
    }
}
