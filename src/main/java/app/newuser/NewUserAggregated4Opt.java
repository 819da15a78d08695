/*
 * Decides whether a new user is in the fourth aggregated optimization experiment. It uses the same
 * one-time lazy load, fall back to control on failure and TraceReporter hand-off as the third
 * experiment, but only group 3 counts as opted in. NewUserVideoFluencyOpt caches isNewUserOpted in
 * its AGGREGATED_4_OPTED lazy.
 */
package app.newuser;

import app.abtest2.AbTestManager;

import com.bytedance.ies.abmock.ClientExpManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;



import kotlin.jvm.internal.Lambda;

import strategy.TraceReporter;

public final class NewUserAggregated4Opt {

    private static final int GROUP_ONE = 1;

    private static final int GROUP_TWO = 2;

    private static final int GROUP_THREE = 3;

    private static final int GROUP_FOUR = 4;

    /**
     * Holds the group as a boxed Integer after the first read; fetchVariant unboxes it through
     * Number.
     */
    private static final Lazy VARIANT = LazyKt.lazy(Aggregated4Loader.INSTANCE);
    public static final NewUserAggregated4Opt INSTANCE = new NewUserAggregated4Opt();

    public static final int CONTROL = 0;

    // Reads the experiment group; any failure falls back to the control group.
    static final class Aggregated4Loader extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
        public static final Aggregated4Loader INSTANCE = new Aggregated4Loader();

        Aggregated4Loader() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            Object obj;
            try {
                Result.Companion companion = Result.Companion;
                obj = AbTestManager.getInstance()
                        .getIntValue(true, "new_user_aggregated_4_optimization",
                        ClientExpManager.new_user_aggregated_4_optimization());
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                // Because Throwable is caught, even an Error from the lookup ends in the control
                // group rather than escaping the lazy.
                obj = kotlin.ResultKt.createFailure(th);
            }
            // Example: the lookup returns 3, so obj is Integer 3 and is returned as is. Had it
            // thrown, the Failure's exception would be non-null and 0 would come back.
            return (Integer) ((obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null) != null ? Integer.valueOf(NewUserAggregated4Opt.INSTANCE.getControl()) : obj);
        }
    }

    private NewUserAggregated4Opt() {
    }

    public final int getControl() {
        return 0;
    }

    public final int getGroupThree() {
        return GROUP_THREE;
    }

    private final int fetchVariant() {
        return ((Number) VARIANT.getValue()).intValue();
    }

    static final class Aggregated4Check extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        public static final Aggregated4Check INSTANCE = new Aggregated4Check();

        Aggregated4Check() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            // Groups 0, 1, 2 and 4 all give false here; only 3 gives true.
            return Boolean.valueOf(NewUserAggregated4Opt.INSTANCE.fetchVariant() == NewUserAggregated4Opt.INSTANCE.getGroupThree());
        }
    }

    public static final boolean isNewUserOpted() {
        // The check is passed as a function, so the experiment group is read only when
        // TraceReporter invokes it.
        return TraceReporter.get().inNewUserOpt(Aggregated4Check.INSTANCE);
    }
}
