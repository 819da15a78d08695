/*
 * Exposes whether string writer reuse is on, computed once by ReuseStringWriterDefault and then
 * cached. DEFAULT_ENABLED (false) is the value that initializer falls back to.
 */
package app.config.flags;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ReuseStringWriterFlags {
    public static final boolean DEFAULT_ENABLED = false;

    public final boolean isDefaultEnabled() {
        return DEFAULT_ENABLED;
    }

    public static final ReuseStringWriterFlags INSTANCE = new ReuseStringWriterFlags();

    private static final Lazy enabledConfig = LazyKt.lazy(ReuseStringWriterDefault.INSTANCE);

    public final boolean isEnabled() {
        return (Boolean) enabledConfig.getValue();
    }

    private ReuseStringWriterFlags() {
    }
}
