package app.boot.flags;

import app.evravio.SparseRequestTime;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Misc feature flags.
 */
public final class MiscFlags {

    /**
     * First use of the class reads SparseRequestTime at once for cachedDelay; every other field
     * waits for first access.
     */
    public static final MiscFlags INSTANCE = new MiscFlags();

    private MiscFlags() {}

    /**
     * Delegates to ImRequestFlags.
     */
    private static final Lazy gateGEnabled = LazyKt.lazy(GateGProvider.INSTANCE);

    public boolean isEnabled() {
        // Reflects ImRequestFlags opt bit 1 through gateGEnabled, cached after the first call.
        return ((Boolean) gateGEnabled.getValue()).booleanValue();
    }

    /**
     * Value read once from SparseRequestTime.
     */
    private static final long cachedDelay = SparseRequestTime.INSTANCE.getSparseTime();

    /**
     * Delegates to SparseRequestFlags.
     */
    private static final Lazy gateBEnabled = LazyKt.lazy(GateBProvider.INSTANCE);

    /**
     * Delegates to SparseRequestFlags.
     */
    private static final Lazy gateCEnabled = LazyKt.lazy(GateCProvider.INSTANCE);

    /**
     * ThreadPolicyConfig's timeout, or 5000 when it is 0.
     */
    private static final Lazy fallbackTimeout = LazyKt.lazy(FallbackTimeoutProvider.INSTANCE);
}
