/*
 * Caches the thread priority bit mask and a set of Boolean switches, each in its own lazy holder
 * that is computed on first read. Most switch providers AND the mask from getThreadPriority with a
 * TaskTypeFlags value, so the first such read also fixes the mask. Some providers consult new-user
 * and scene state first, and two forward RequestDowngradeFlags.
 */
package app.boot.flags;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 线程优先级
 */
public final class ThreadPriorityFlags {

    public static final ThreadPriorityFlags INSTANCE = new ThreadPriorityFlags();
    private ThreadPriorityFlags() {}

    private static final Lazy threadPriorityLazy = LazyKt.lazy(ThreadPriorityProvider.INSTANCE);

    private static final Lazy flagBLazy = LazyKt.lazy(FlagBProvider.INSTANCE);

    private static final Lazy flagCLazy = LazyKt.lazy(FlagCProvider.INSTANCE);

    private static final Lazy flagALazy = LazyKt.lazy(FlagAProvider.INSTANCE);

    private static final Lazy flagKLazy = LazyKt.lazy(FlagKProvider.INSTANCE);

    private static final Lazy flagHLazy = LazyKt.lazy(FlagHProvider.INSTANCE);

    private static final Lazy flagFLazy = LazyKt.lazy(FlagFProvider.INSTANCE);

    private static final Lazy flagLLazy = LazyKt.lazy(FlagLProvider.INSTANCE);

    private static final Lazy flagELazy = LazyKt.lazy(FlagEProvider.INSTANCE);

    private static final Lazy flagMLazy = LazyKt.lazy(FlagMProvider.INSTANCE);

    private static final Lazy flagJLazy = LazyKt.lazy(FlagJProvider.INSTANCE);

    private static final Lazy flagDLazy = LazyKt.lazy(FlagDProvider.INSTANCE);

    private static final Lazy flagILazy = LazyKt.lazy(FlagIProvider.INSTANCE);

    private static final Lazy flagGLazy = LazyKt.lazy(FlagGProvider.INSTANCE);

    private static final Lazy flagNLazy = LazyKt.lazy(FlagNProvider.INSTANCE);

    private static final Lazy flagPLazy = LazyKt.lazy(FlagPProvider.INSTANCE);

    /**
     * Unboxes the value through Number. Every mask-based provider calls this method, so the mask
     * is read from storage at most once per process.
     */
    public final int getThreadPriority() {
        return ((Number) threadPriorityLazy.getValue()).intValue();
    }

    /**
     * Backed by FlagEProvider, which tests the getFlag256 bits.
     */
    public final boolean isFlagEEnabled() {
        return ((Boolean) flagELazy.getValue()).booleanValue();
    }

    /**
     * Backed by FlagGProvider, which tests the getFlag4096 bits.
     */
    public final boolean isFlagGEnabled() {
        return ((Boolean) flagGLazy.getValue()).booleanValue();
    }

}
