/*
 * Caches the boot-finish trigger delay from TriggerDelayProvider in a lazy holder. The value is
 * computed on the first getTriggerDelay call and reused after that.
 */
package app.boot.flags;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TriggerDelayFlags {

    public static final TriggerDelayFlags INSTANCE = new TriggerDelayFlags();
    private TriggerDelayFlags() {}

    private static final Lazy triggerDelayLazy = LazyKt.lazy(TriggerDelayProvider.INSTANCE);

    public final long getTriggerDelay() {
        return ((Number) triggerDelayLazy.getValue()).longValue();
    }
}
