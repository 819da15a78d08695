/*
 * Singleton for the im_camera_mvp_strategy experiment. The value is read lazily, so nothing is
 * queried until isStrategyOne is first called; after that the cached integer is reused for the
 * life of the process.
 */
package experiment;

import app.abtest2.AbTestManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Values of the im_camera_mvp_strategy experiment.
 */
public final class MvpStrategyConfig {

    public static final MvpStrategyConfig INSTANCE = new MvpStrategyConfig();

    private static final Lazy strategyValue$delegate = LazyKt.lazy(MvpStrategyProvider.INSTANCE);

    private final int getStrategyValue() {
        return ((Number) strategyValue$delegate.getValue()).intValue();
    }

    static final class MvpStrategyProvider extends Lambda<Integer> implements Function0<Integer> {

        public static final MvpStrategyProvider INSTANCE = new MvpStrategyProvider();

        MvpStrategyProvider() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            // The fallback is 0, so isStrategyOne stays false when no value is set.
            return AbTestManager.getInstance().getIntValue(true, "im_camera_mvp_strategy", 31744, 0);
        }

    }

    public final boolean isStrategyOne() {
        // Only exactly 1 gives true; 0, 2 and negative values all give false.
        return getStrategyValue() == 1;
    }

    private MvpStrategyConfig() {
    }

}
