package app.boot.flags;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Startup optimization feature gates for the cold-boot sequence.
 */
public final class StartupFlags {

    /**
     * Singleton only so readBits has an instance to pass; all state lives in static lazy fields.
     */
    public static final StartupFlags INSTANCE = new StartupFlags();

    private StartupFlags() {}

    /** Thread-priority tuning of the boot-finish tasks, with its three modes; no setting turns them on. */
    public boolean isPriorityTuningEnabled() {
        return false;
    }

    public boolean isMinPriorityMode() {
        return false;
    }

    public boolean isLowPriorityMode() {
        return false;
    }

    public boolean isMidPriorityMode() {
        return false;
    }

    /** Whether IDLE tasks run only from the idle handler, one per 500 ms; no setting turns it on. */
    public boolean isIdleThrottleEnabled() {
        return false;
    }

    /**
     * Boot-finish optimization bits, persisted in Keva.
     */
    private static final Lazy bootFinishOpt = LazyKt.lazy(BootFinishOptProvider.INSTANCE);

    /**
     * Exposes the boot-finish bits to the lazy providers.
     */
    public static final int readBits(StartupFlags flags) {
        // Lets the package's providers read the private bits; the first call triggers the Keva
        // read in BootFinishOptProvider.
        return flags.getBootFinishOpt();
    }

    private int getBootFinishOpt() {
        // Cached after the first read, so later writes under the same key are not seen by this
        // field.
        return ((Number) bootFinishOpt.getValue()).intValue();
    }

    /**
     * H flag: mask H of the boot-finish bits, or the experiment's session and low-end state.
     */
    private static final Lazy flagH = LazyKt.lazy(StartupFlagHProvider.INSTANCE);

    public boolean isFlagH() {
        // The first call evaluates StartupFlagHProvider, which may read the boot-finish bits in turn;
        // later calls return the cached result.
        return ((Boolean) flagH.getValue()).booleanValue();
    }

    /**
     * E flag: mask E of the boot-finish bits.
     */
    private static final Lazy flagE = LazyKt.lazy(StartupFlagEProvider.INSTANCE);

    public boolean isFlagE() {
        return ((Boolean) flagE.getValue()).booleanValue();
    }

    /**
     * G flag: mask G of the boot-finish bits.
     */
    private static final Lazy flagG = LazyKt.lazy(StartupFlagGProvider.INSTANCE);

    public boolean isFlagG() {
        return ((Boolean) flagG.getValue()).booleanValue();
    }

    /** Delay in ms chosen from the boot-finish bits or the experiment state. */
    private static final Lazy timeoutMs = LazyKt.lazy(TimeoutProvider.INSTANCE);

    /**
     * F flag: mask F of the boot-finish bits.
     */
    private static final Lazy flagF = LazyKt.lazy(StartupFlagFProvider.INSTANCE);

    public boolean isFlagF() {
        return ((Boolean) flagF.getValue()).booleanValue();
    }

    /**
     * A flag: mask A of the boot-finish bits, or the experiment's session and low-end state.
     */
    private static final Lazy flagA = LazyKt.lazy(StartupFlagAProvider.INSTANCE);

    /**
     * Delegates to BootFinishTaskFlags.
     */
    private static final Lazy zcFlagC = LazyKt.lazy(ZcFlagCProvider.INSTANCE);

    public boolean isZcFlagC() {
        return ((Boolean) zcFlagC.getValue()).booleanValue();
    }

    /**
     * Radical new-user optimization state.
     */
    private static final Lazy legoEnabled = LazyKt.lazy(LegoEnabledProvider.INSTANCE);

    /**
     * Static, unlike the other accessors, so callers need no INSTANCE.
     */
    public static boolean isLegoEnabled() {
        return ((Boolean) legoEnabled.getValue()).booleanValue();
    }

    /**
     * Delegates to BootFinishTaskFlags.
     */
    private static final Lazy zcFlagB = LazyKt.lazy(ZcFlagBProvider.INSTANCE);

    /**
     * Delegates to BootFinishTaskFlags.
     */
    private static final Lazy zcFlagD = LazyKt.lazy(ZcFlagDProvider.INSTANCE);

    /**
     * Delegates to BootFinishTaskFlags.
     */
    private static final Lazy zcFlagE = LazyKt.lazy(ZcFlagEProvider.INSTANCE);

    public boolean isZcFlagE() {
        return ((Boolean) zcFlagE.getValue()).booleanValue();
    }
}
