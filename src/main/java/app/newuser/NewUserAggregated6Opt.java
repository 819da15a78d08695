/*
 * Decides whether a new user is in the sixth aggregated optimization experiment. The group is
 * loaded once, with the same debug-mode coin flip toward group four and fall back to control on
 * failure as the fifth experiment. Only groups 3 and 4 count as opted in. NewUserVideoFluencyOpt
 * exposes the cached result as isAggregatedOptEnabled.
 */
package app.newuser;

import app.abtest2.AbTestManager;

import com.bytedance.ies.abmock.ClientExpManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;



import kotlin.jvm.internal.Lambda;

import strategy.TraceReporter;

import java.security.SecureRandom;

public final class NewUserAggregated6Opt {

    private static final int GROUP_ONE = 1;

    private static final int GROUP_TWO = 2;

    private static final int GROUP_THREE = 3;

    private static final int GROUP_FOUR = 4;

    /**
     * Cached after the first fetchVariant call, so a debug-forced group 4 stays in place for every
     * later check.
     */
    private static final Lazy VARIANT = LazyKt.lazy(Aggregated6Loader.INSTANCE);
    public static final NewUserAggregated6Opt INSTANCE = new NewUserAggregated6Opt();

    public static final int CONTROL = 0;

    // Reads the experiment group; with debugging open, half the reads pick group four at random.
    // Any failure falls back to the control group.
    static final class Aggregated6Loader extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
        public static final Aggregated6Loader INSTANCE = new Aggregated6Loader();

        Aggregated6Loader() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            Object obj;
            try {
                Result.Companion companion = Result.Companion;
                // Example with debugging open: nextFloat returns 0.3, which is under 0.5, so group
                // 4 is chosen and Aggregated6Check will yield true. At 0.7 the experiment value
                // decides instead.
                obj = TraceReporter.get().isDebugOpen()
                        ? new SecureRandom().nextFloat() < 0.5 ? NewUserAggregated6Opt.INSTANCE.getGroupFour()
                        : AbTestManager.getInstance()
                        .getIntValue(true, "new_user_aggregated_6_optimization",
                        ClientExpManager.new_user_aggregated_6_optimization())
                        : AbTestManager.getInstance()
                        .getIntValue(true, "new_user_aggregated_6_optimization",
                        ClientExpManager.new_user_aggregated_6_optimization());
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                // Every Throwable, from the debug query as well as from the lookup, becomes a
                // Failure here.
                obj = kotlin.ResultKt.createFailure(th);
            }
            // A Failure yields control group 0, which Aggregated6Check rejects; otherwise the
            // chosen group is returned unchanged.
            return (Integer) ((obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null) != null ? Integer.valueOf(NewUserAggregated6Opt.INSTANCE.getControl()) : obj);
        }
    }

    private NewUserAggregated6Opt() {
    }

    public final int getControl() {
        return 0;
    }

    public final int getGroupThree() {
        return GROUP_THREE;
    }

    public final int getGroupFour() {
        return GROUP_FOUR;
    }

    private final int fetchVariant() {
        return ((Number) VARIANT.getValue()).intValue();
    }

    static final class Aggregated6Check extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        public static final Aggregated6Check INSTANCE = new Aggregated6Check();

        Aggregated6Check() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            NewUserAggregated6Opt opt = NewUserAggregated6Opt.INSTANCE;
            // Only 3 and 4 count; 1 and 2, which the fifth experiment accepts, give false here.
            return Boolean.valueOf(opt.fetchVariant() == opt.getGroupThree() || opt.fetchVariant() == opt.getGroupFour());
        }
    }

    public static final boolean isNewUserOpted() {
        // TraceReporter receives the check itself, not its result, and decides whether to evaluate
        // it.
        return TraceReporter.get().inNewUserOpt(Aggregated6Check.INSTANCE);
    }
}
