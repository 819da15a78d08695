package app.boot.flags;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lazily evaluated string-writer and memory optimization flags.
 */
public final class PushFeatureFlags {

    /**
     * Creating INSTANCE evaluates no provider; each lazy field reads its config only on first
     * access.
     */
    public static final PushFeatureFlags INSTANCE = new PushFeatureFlags();

    private PushFeatureFlags() {}

    /**
     * Value from StringWriterConfig.
     */
    private static final Lazy pushOptLevel = LazyKt.lazy(PushOptLevelProvider.INSTANCE);

    /**
     * Delegates to ReuseStringWriterFlags.
     */
    private static final Lazy pushFlagI = LazyKt.lazy(PushFlagIProvider.INSTANCE);

    /**
     * Flag 1 from MemoryOptFlags.
     */
    private static final Lazy pushFlagD = LazyKt.lazy(PushFlagDProvider.INSTANCE);

    /**
     * Flag 8 from MemoryOptFlags.
     */
    private static final Lazy pushFlagA = LazyKt.lazy(PushFlagAProvider.INSTANCE);

    /**
     * Flag 4 from MemoryOptFlags.
     */
    private static final Lazy pushFlagC = LazyKt.lazy(PushFlagCProvider.INSTANCE);

    /**
     * Delegates to SlideMemoryFlags.
     */
    private static final Lazy pushZcFlagB = LazyKt.lazy(PushZcFlagBProvider.INSTANCE);

    /**
     * Delegates to SlideMemoryFlags.
     */
    private static final Lazy pushZcFlagA = LazyKt.lazy(PushZcFlagAProvider.INSTANCE);

    /**
     * Delegates to SlideMemoryFlags.
     */
    private static final Lazy pushZcFlagE = LazyKt.lazy(PushZcFlagEProvider.INSTANCE);

    /**
     * Delegates to SlideMemoryFlags.
     */
    private static final Lazy pushZcFlagD = LazyKt.lazy(PushZcFlagDProvider.INSTANCE);

    public boolean isPushEnabled() {
        // Reads MemoryOptFlags flag 1 through pushFlagD; the value is cached after the first call,
        // so later flag changes are not seen.
        return ((Boolean) pushFlagD.getValue()).booleanValue();
    }
}
