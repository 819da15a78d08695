/*
 * Singleton for the dm_camera_safety_banner experiment. It exposes the raw integer and an enabled
 * flag, each computed on first access through a Kotlin lazy delegate and cached after that.
 * Nothing is read when the class loads. Kotlin's default lazy mode is synchronized, so concurrent
 * first calls compute each value once.
 */
package experiment;

import app.abtest2.AbTestManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Values of the dm_camera_safety_banner experiment.
 */
public final class BannerSafetyConfig {

    public static final BannerSafetyConfig INSTANCE = new BannerSafetyConfig();

    private static final Lazy bannerValue$delegate = LazyKt.lazy(BannerValueProvider.INSTANCE);

    private static final Lazy bannerEnabled$delegate = LazyKt.lazy(BannerEnabledProvider.INSTANCE);

    static final class BannerValueProvider extends Lambda<Integer> implements Function0<Integer> {
        public static final BannerValueProvider INSTANCE = new BannerValueProvider();

        BannerValueProvider() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            // Reads the integer for this key, with 0 as the fallback default passed in.
            return AbTestManager.getInstance().getIntValue(true, "dm_camera_safety_banner", 31744, 0);
        }
    }

    public final int getBannerValue() {
        return ((Number) bannerValue$delegate.getValue()).intValue();
    }

    static final class BannerEnabledProvider extends Lambda<Boolean> implements Function0<Boolean> {
        public static final BannerEnabledProvider INSTANCE = new BannerEnabledProvider();

        BannerEnabledProvider() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            // Reading through getBannerValue forces the value delegate as well. Any positive
            // value, such as 1 or 5, enables the flag, while 0 and negative values do not.
            return BannerSafetyConfig.INSTANCE.getBannerValue() > 0;
        }
    }

    public final boolean isBannerEnabled() {
        return ((Boolean) bannerEnabled$delegate.getValue()).booleanValue();
    }

    private BannerSafetyConfig() {
    }

}
