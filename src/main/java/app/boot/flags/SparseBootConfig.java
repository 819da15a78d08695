/*
 * Caches sparse cold-boot timing values, each computed once by its provider on first read. The
 * finish delays and the interval come from the Keva cold-boot repo, the extra delay from
 * CpuInternalConfig, and the ratio from MainCpuRateConfig.
 */
package app.boot.flags;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SparseBootConfig {

    public static final SparseBootConfig INSTANCE = new SparseBootConfig();
    private SparseBootConfig() {}

    private static final Lazy finishMinSparseLazy = LazyKt.lazy(FinishMinSparseProvider.INSTANCE);

    private static final Lazy finishSparseLazy = LazyKt.lazy(FinishSparseProvider.INSTANCE);

    private static final Lazy sparseIntervalLazy = LazyKt.lazy(SparseIntervalProvider.INSTANCE);

    private static final Lazy sparseExtraDelayLazy = LazyKt.lazy(SparseExtraDelayProvider.INSTANCE);

    private static final Lazy sparseRatioLazy = LazyKt.lazy(SparseRatioProvider.INSTANCE);

    /**
     * Each getter casts to Number and unboxes it, so the Long or Float that the provider boxed
     * comes back as a primitive.
     */
    public final long getFinishMinSparse() {
        return ((Number) finishMinSparseLazy.getValue()).longValue();
    }

    public final long getFinishSparse() {
        return ((Number) finishSparseLazy.getValue()).longValue();
    }

    public final long getSparseExtraDelay() {
        return ((Number) sparseExtraDelayLazy.getValue()).longValue();
    }

    public final float getSparseRatio() {
        return ((Number) sparseRatioLazy.getValue()).floatValue();
    }
}
