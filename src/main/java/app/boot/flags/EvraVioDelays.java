package app.boot.flags;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EvraVioDelays {

    public static final EvraVioDelays INSTANCE = new EvraVioDelays();

    private EvraVioDelays() {}

    /**
     * Delegates to LegoRequestFlags.
     */
    private static final Lazy flagB = LazyKt.lazy(LegoFlagBProvider.INSTANCE);

    /**
     * Delegates to LegoRequestFlags.
     */
    private static final Lazy flagD = LazyKt.lazy(LegoFlagDProvider.INSTANCE);

    /**
     * Delegates to LegoRequestFlags.
     */
    private static final Lazy flagC = LazyKt.lazy(LegoFlagCProvider.INSTANCE);

    /**
     * Boot-finish trigger delay, stored in the cold-boot Keva repo under
     * "lego_request_boot_finish_trigger_delay"; defaults to IdleTimeoutConfig's value.
     */
    private static final Lazy bootFinishDelay = LazyKt.lazy(BootFinishDelayProvider.INSTANCE);

    public final long getBootFinishDelay() {
        // Cached after the first call; a new value stored under the key is not re-read by this
        // field.
        return ((Number) bootFinishDelay.getValue()).longValue();
    }

    /**
     * Idle trigger delay, stored in the cold-boot Keva repo under
     * "lego_request_idle_trigger_delay"; defaults to IdleIntervalConfig's value.
     */
    private static final Lazy idleDelay = LazyKt.lazy(IdleDelayProvider.INSTANCE);

    public final long getIdleDelay() {
        // Same caching as the boot-finish delay: the first read fixes the value for the life of
        // the class.
        return ((Number) idleDelay.getValue()).longValue();
    }
}
