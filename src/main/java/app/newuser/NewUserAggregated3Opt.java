/*
 * Decides whether a new user is in the third aggregated optimization experiment. Aggregated3Loader
 * reads the group once into the VARIANT lazy, and Aggregated3Check turns that group into a yes or
 * no. isNewUserOpted hands that check to TraceReporter.inNewUserOpt. NewUserThreadPriorityOpt
 * reuses isNewUserOpted for both of its flags.
 */
package app.newuser;

import app.abtest2.AbTestManager;

import com.bytedance.ies.abmock.ClientExpManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;



import kotlin.jvm.internal.Lambda;

import strategy.TraceReporter;

public final class NewUserAggregated3Opt {

    private static final int GROUP_ONE = 1;

    private static final int GROUP_TWO = 2;

    private static final int GROUP_THREE = 3;

    /**
     * Filled on the first fetchVariant call, then fixed for the life of the class.
     */
    private static final Lazy VARIANT = LazyKt.lazy(Aggregated3Loader.INSTANCE);
    public static final NewUserAggregated3Opt INSTANCE = new NewUserAggregated3Opt();

    public static final int CONTROL = 0;

    // Reads the experiment group; any failure falls back to the control group.
    static final class Aggregated3Loader extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
        public static final Aggregated3Loader INSTANCE = new Aggregated3Loader();

        Aggregated3Loader() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            Object obj;
            try {
                Result.Companion companion = Result.Companion;
                obj = AbTestManager.getInstance()
                        .getIntValue(true, "new_user_aggregated_3_optimization",
                        ClientExpManager.new_user_aggregated_3_optimization());
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                // Any Throwable, Errors included, is wrapped as a Result.Failure so that the
                // return step can detect it instead of letting it escape the lazy.
                obj = kotlin.ResultKt.createFailure(th);
            }
            // A Failure maps to the control group 0, and a success returns the autoboxed int
            // unchanged. Example: the lookup throws, so 0 is returned and Aggregated3Check later
            // yields false.
            return (Integer) ((obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null) != null ? Integer.valueOf(NewUserAggregated3Opt.INSTANCE.getControl()) : obj);
        }
    }

    private NewUserAggregated3Opt() {
    }

    public final int getControl() {
        return 0;
    }

    public final int getGroupTwo() {
        return GROUP_TWO;
    }

    public final int getGroupThree() {
        return GROUP_THREE;
    }

    private final int fetchVariant() {
        return ((Number) VARIANT.getValue()).intValue();
    }

    public final boolean isNewUserOpted() {
        return TraceReporter.get().inNewUserOpt(Aggregated3Check.INSTANCE);
    }

    static final class Aggregated3Check extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        public static final Aggregated3Check INSTANCE = new Aggregated3Check();

        Aggregated3Check() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            NewUserAggregated3Opt newUserAggregated3Opt = NewUserAggregated3Opt.INSTANCE;
            // True for groups 2 and 3 only; 0, 1 and any other value give false. Both fetchVariant
            // calls read the same cached value.
            return Boolean.valueOf(newUserAggregated3Opt.fetchVariant() == newUserAggregated3Opt.getGroupTwo() || newUserAggregated3Opt.fetchVariant() == newUserAggregated3Opt.getGroupThree());
        }
    }
}
