/*
 * Lazily read values of the dm_camera_safety_nude experiment. Four synchronized lazy delegates
 * hold the raw integer and three flags derived from it. Each flag forces the value delegate on
 * first use, so the experiment is read at most once, and nothing is queried at class load. Strict
 * means exactly 1 and review means exactly 2. Both imply enabled, which covers any positive value.
 */
package experiment;

import app.abtest2.AbTestManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily read values of the dm_camera_safety_nude experiment.
 */
public final class NudeSafetyConfig {

    public static final NudeSafetyConfig INSTANCE = new NudeSafetyConfig();

    private static final Lazy nudeSafetyValue$delegate = LazyKt.lazy(NudeValueProvider.INSTANCE);

    private static final Lazy nudeSafetyEnabled$delegate = LazyKt.lazy(NudeEnabledProvider.INSTANCE);

    private static final Lazy nudeSafetyStrict$delegate = LazyKt.lazy(NudeStrictProvider.INSTANCE);

    private static final Lazy nudeSafetyReview$delegate = LazyKt.lazy(NudeReviewProvider.INSTANCE);

    static final class NudeValueProvider extends Lambda<Integer> implements Function0<Integer> {
        public static final NudeValueProvider INSTANCE = new NudeValueProvider();

        NudeValueProvider() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            // The fallback is 0, which leaves all three flags false.
            return AbTestManager.getInstance().getIntValue(true, "dm_camera_safety_nude", 31744, 0);
        }
    }

    public final int getNudeSafetyValue() {
        return ((Number) nudeSafetyValue$delegate.getValue()).intValue();
    }

    static final class NudeEnabledProvider extends Lambda<Boolean> implements Function0<Boolean> {
        public static final NudeEnabledProvider INSTANCE = new NudeEnabledProvider();

        NudeEnabledProvider() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            // Any positive value enables the flag, so 1, 2 and a value such as 3 are all enabled.
            return NudeSafetyConfig.INSTANCE.getNudeSafetyValue() > 0;
        }
    }

    public final boolean isNudeSafetyEnabled() {
        return ((Boolean) nudeSafetyEnabled$delegate.getValue()).booleanValue();
    }

    static final class NudeStrictProvider extends Lambda<Boolean> implements Function0<Boolean> {
        public static final NudeStrictProvider INSTANCE = new NudeStrictProvider();

        NudeStrictProvider() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            // Strict and review exclude each other because they test different exact values. A
            // value of 3 is enabled but is neither strict nor review.
            return NudeSafetyConfig.INSTANCE.getNudeSafetyValue() == 1;
        }
    }

    public final boolean isNudeSafetyStrict() {
        return ((Boolean) nudeSafetyStrict$delegate.getValue()).booleanValue();
    }

    static final class NudeReviewProvider extends Lambda<Boolean> implements Function0<Boolean> {
        public static final NudeReviewProvider INSTANCE = new NudeReviewProvider();

        NudeReviewProvider() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            // Only exactly 2 gives true. Like strict, this flag is cached after its first
            // computation.
            return NudeSafetyConfig.INSTANCE.getNudeSafetyValue() == 2;
        }
    }

    public final boolean isNudeSafetyReview() {
        return ((Boolean) nudeSafetyReview$delegate.getValue()).booleanValue();
    }

    private NudeSafetyConfig() {
    }

}
