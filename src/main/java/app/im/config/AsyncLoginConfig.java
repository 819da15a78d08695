/*
 * Exposes two bits of one experiment integer as booleans. The integer is fetched once through a
 * lazy holder. For example, a value of 3 sets both flags and a value of 2 sets only the second.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AsyncLoginConfig {

    public static final AsyncLoginConfig INSTANCE = new AsyncLoginConfig();
    private static final Lazy flagsLazy = LazyKt.lazy(AsyncLoginSupplier.INSTANCE);

    private AsyncLoginConfig() {
    }

    private final int getFlags() {
        return ((Number) flagsLazy.getValue()).intValue();
    }

    public final boolean isFlagOneSet() {
        return (getFlags() & 1) == 1;
    }

    public final boolean isFlagTwoSet() {
        return (getFlags() & 2) == 2;
    }
}
