/*
 * Holds four Boolean switches, each built lazily from an EvraVio lazy provider. A holder runs its
 * provider once, on the first getValue, and then reuses the result for the life of the process.
 */
package app.boot.flags;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EvraVioSwitches {

    public static final EvraVioSwitches INSTANCE = new EvraVioSwitches();
    private EvraVioSwitches() {}

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads compute the value only
     * once.
     */
    private static final Lazy priorityLazy = LazyKt.lazy(EvraVioPriorityLazy.INSTANCE);

    private static final Lazy enabledLazy = LazyKt.lazy(EvraVioEnabledLazy.INSTANCE);

    private static final Lazy switchLazy = LazyKt.lazy(EvraVioSwitchLazy.INSTANCE);

    private static final Lazy optLazy = LazyKt.lazy(EvraVioOptLazy.INSTANCE);

    /**
     * Backed by EvraVioEnabledLazy. Its Boolean is unboxed here, so a null value would throw.
     */
    public static final boolean isEvraVioOptEnabled() {
        return ((Boolean) enabledLazy.getValue()).booleanValue();
    }

}
