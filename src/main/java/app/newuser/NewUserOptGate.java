/*
 * Caches three new-user optimization flags in lazies, so each is computed once on first read.
 * GUARANTEED_OPTED asks TraceReporter. AGGREGATED_OPTED mirrors
 * NewUserVideoFluencyOpt.isAggregatedOptEnabled (the sixth experiment), and VIDEO_FLUENCY_OPTED
 * mirrors isBasicOptEnabled (the fifth). Only the guaranteed flag has a public getter here.
 */
package app.newuser;

import kotlin.Lazy;
import kotlin.LazyKt;


import kotlin.jvm.internal.Lambda;

import strategy.TraceReporter;

public final class NewUserOptGate {
    public static final NewUserOptGate INSTANCE = new NewUserOptGate();

    private static final Lazy GUARANTEED_OPTED = LazyKt.lazy(GuaranteedOptLoader.INSTANCE);

    /**
     * NewUserVideoFluencyOpt already caches this value, so both lazies hold the same answer once
     * filled.
     */
    private static final Lazy AGGREGATED_OPTED = LazyKt.lazy(AggregatedOptGate.INSTANCE);

    private static final Lazy VIDEO_FLUENCY_OPTED = LazyKt.lazy(VideoFluencyGate.INSTANCE);

    static final class AggregatedOptGate extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        public static final AggregatedOptGate INSTANCE = new AggregatedOptGate();

        AggregatedOptGate() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            return Boolean.valueOf(NewUserVideoFluencyOpt.isAggregatedOptEnabled());
        }
    }

    static final class GuaranteedOptLoader extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        public static final GuaranteedOptLoader INSTANCE = new GuaranteedOptLoader();

        GuaranteedOptLoader() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            // The TraceReporter answer taken here stays fixed for the process after the first
            // isGuaranteedOptEnabled call.
            return TraceReporter.get().isInNewUserAggreV2GuaranteedOptimization();
        }
    }

    static final class VideoFluencyGate extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        public static final VideoFluencyGate INSTANCE = new VideoFluencyGate();

        VideoFluencyGate() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            return Boolean.valueOf(NewUserVideoFluencyOpt.isBasicOptEnabled());
        }
    }

    private NewUserOptGate() {
    }

    public final boolean isGuaranteedOptEnabled() {
        // Unboxes the cached value; the first call is what triggers GuaranteedOptLoader.
        return ((Boolean) GUARANTEED_OPTED.getValue()).booleanValue();
    }
}
