/*
 * Groups the new-user video fluency flags. It caches, in lazies, whether the user is opted into
 * the fourth, fifth and sixth aggregated experiments. isBasicOptEnabled returns the fifth
 * experiment's answer and isAggregatedOptEnabled the sixth's, and NewUserOptGate caches both
 * again. The video fluency experiment group itself is loaded into VARIANT by VideoFluencyLoader
 * and is not read by either public method.
 */
package app.newuser;

import app.abtest2.AbTestManager;

import com.bytedance.ies.abmock.ClientExpManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;



import kotlin.jvm.internal.Lambda;

public final class NewUserVideoFluencyOpt {

    private static final int GROUP_ONE = 1;

    private static final int GROUP_TWO = 2;

    private static final int GROUP_THREE = 3;

    private static final int GROUP_FOUR = 4;

    private static final Lazy VARIANT = LazyKt.lazy(VideoFluencyLoader.INSTANCE);

    /**
     * Computed once from NewUserAggregated4Opt, which counts only group 3.
     */
    private static final Lazy AGGREGATED_4_OPTED = LazyKt.lazy(Aggregated4Gate.INSTANCE);

    /**
     * Cached sixth-experiment answer: true for groups 3 and 4.
     */
    private static final Lazy AGGREGATED_6_OPTED = LazyKt.lazy(Aggregated6Gate.INSTANCE);

    /**
     * Cached fifth-experiment answer: true for groups 1 to 4.
     */
    private static final Lazy AGGREGATED_5_OPTED = LazyKt.lazy(Aggregated5Gate.INSTANCE);
    public static final NewUserVideoFluencyOpt INSTANCE = new NewUserVideoFluencyOpt();

    public static final int CONTROL = 0;

    static final class Aggregated4Gate extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        public static final Aggregated4Gate INSTANCE = new Aggregated4Gate();

        Aggregated4Gate() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            // Each gate unboxes nothing itself; it boxes the boolean that the experiment class
            // returns so the lazy can hold it.
            return Boolean.valueOf(NewUserAggregated4Opt.isNewUserOpted());
        }
    }

    static final class Aggregated5Gate extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        public static final Aggregated5Gate INSTANCE = new Aggregated5Gate();

        Aggregated5Gate() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            return Boolean.valueOf(NewUserAggregated5Opt.isNewUserOpted());
        }
    }

    static final class Aggregated6Gate extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        public static final Aggregated6Gate INSTANCE = new Aggregated6Gate();

        Aggregated6Gate() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            return Boolean.valueOf(NewUserAggregated6Opt.isNewUserOpted());
        }
    }

    // Reads the experiment group; any failure falls back to the control group.
    static final class VideoFluencyLoader extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
        public static final VideoFluencyLoader INSTANCE = new VideoFluencyLoader();

        VideoFluencyLoader() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            Object obj;
            try {
                Result.Companion companion = Result.Companion;
                obj = AbTestManager.getInstance()
                        .getIntValue(true, "new_user_video_fluency_strategy_opt",
                        ClientExpManager.new_user_video_fluency_strategy_opt());
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                // Errors and exceptions alike end up as a Failure, and so as the control group.
                obj = kotlin.ResultKt.createFailure(th);
            }
            // Example: getIntValue returns 2, there is no Failure, so Integer 2 is returned and
            // cached in VARIANT.
            return (Integer) ((obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null) != null ? Integer.valueOf(NewUserVideoFluencyOpt.INSTANCE.getControl()) : obj);
        }
    }

    private NewUserVideoFluencyOpt() {
    }

    public final int getControl() {
        return 0;
    }

    public static final boolean isBasicOptEnabled() {
        // Unboxes the cached fifth-experiment flag. The first call runs the chain into
        // NewUserAggregated5Opt, whose group is loaded only if TraceReporter invokes the check.
        return ((Boolean) AGGREGATED_5_OPTED.getValue()).booleanValue();
    }

    public static final boolean isAggregatedOptEnabled() {
        // Unboxes the cached sixth-experiment flag; after the first call, later changes in
        // TraceReporter or the experiment are not seen here.
        return ((Boolean) AGGREGATED_6_OPTED.getValue()).booleanValue();
    }
}
