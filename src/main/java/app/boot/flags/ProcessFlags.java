package app.boot.flags;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Process gating based on the push start strategy bits; every bit flag is off in the main process.
 */
public final class ProcessFlags {

    public static final ProcessFlags INSTANCE = new ProcessFlags();

    private ProcessFlags() {}

    /**
     * Push start strategy: -1 when the strategy debug switch is open,
     * otherwise "push_start_opt_strategy" from the "ab_repo_cold_boot_muti" repo.
     */
    private static final Lazy pushStartStrategy = LazyKt.lazy(PushStrategyProvider.INSTANCE);

    /**
     * Exposes the strategy bits to the lazy providers.
     */
    public static final int bitsOf(ProcessFlags flags) {
        // Lets the providers read the private strategy; the first call runs PushStrategyProvider.
        return flags.getPushStartStrategy();
    }

    private int getPushStartStrategy() {
        // -1 has every bit set, so with the debug switch open each bitN flag is true outside the
        // main process; the default 0 leaves them all false.
        return ((Number) pushStartStrategy.getValue()).intValue();
    }

    /**
     * Bit 1 (mask 1).
     */
    private static final Lazy bit1Flag = LazyKt.lazy(Bit1Provider.INSTANCE);

    /**
     * Delegates to PushStartTaskFlags outside the main process.
     */
    private static final Lazy zcFlagEnabled = LazyKt.lazy(ZcFlagProvider.INSTANCE);

    public boolean isZcFlagEnabled() {
        // Does not read the strategy bits; outside the main process it follows PushStartTaskFlags
        // opt bit 1.
        return ((Boolean) zcFlagEnabled.getValue()).booleanValue();
    }

    /**
     * Bit 2 (mask 2).
     */
    private static final Lazy bit2Flag = LazyKt.lazy(Bit2Provider.INSTANCE);

    /**
     * Bit 4 (mask 4).
     */
    private static final Lazy bit4Flag = LazyKt.lazy(Bit4Provider.INSTANCE);

    /**
     * Bit 8 (mask 8).
     */
    private static final Lazy bit8Flag = LazyKt.lazy(Bit8Provider.INSTANCE);

    /**
     * Bit 16 (mask 16).
     */
    private static final Lazy bit16Flag = LazyKt.lazy(Bit16Provider.INSTANCE);

    public boolean isBit1Set() {
        return ((Boolean) bit1Flag.getValue()).booleanValue();
    }

    /**
     * Bit 32 (mask 32).
     */
    private static final Lazy bit32Flag = LazyKt.lazy(Bit32Provider.INSTANCE);
}
