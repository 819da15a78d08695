/*
 * Exposes the resend-permission-reminder experiment as a count and a switch, fetched once through
 * ResendRemindProvider.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ResendRemindPermission {
    public final static ResendRemindPermission instance = new ResendRemindPermission();

    private ResendRemindPermission() {
    }

    /**
     * NONE mode takes no lock around the first computation, unlike the default synchronized lazy
     * that the other holders here use.
     */
    private final static Lazy lazyResendCount = LazyKt.lazy(LazyThreadSafetyMode.NONE, ResendRemindProvider.instance);

    public final int getResendCount() {
        return ((Number) lazyResendCount.getValue()).intValue();
    }

    public final boolean isResendRemindEnabled() {
        // Enabled when the count is positive.
        return getResendCount() > 0;
    }
}
