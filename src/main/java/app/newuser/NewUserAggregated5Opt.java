/*
 * Decides whether a new user is in the fifth aggregated optimization experiment. Aggregated5Loader
 * reads the group once, but when TraceReporter reports debugging open it may instead force group
 * four by a coin flip. Failures fall back to control. Aggregated5Check treats every group from 1
 * to 4 as opted in, and NewUserVideoFluencyOpt exposes the cached result as isBasicOptEnabled.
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

public final class NewUserAggregated5Opt {

    private static final int GROUP_ONE = 1;

    private static final int GROUP_TWO = 2;

    private static final int GROUP_THREE = 3;

    private static final int GROUP_FOUR = 4;

    /**
     * The lazy caches its first value, so the debug coin flip happens once, not on every check.
     */
    private static final Lazy VARIANT = LazyKt.lazy(Aggregated5Loader.INSTANCE);
    public static final NewUserAggregated5Opt INSTANCE = new NewUserAggregated5Opt();

    public static final int CONTROL = 0;

    // Reads the experiment group; with debugging open, half the reads pick group four at random.
    // Any failure falls back to the control group.
    static final class Aggregated5Loader extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
        public static final Aggregated5Loader INSTANCE = new Aggregated5Loader();

        Aggregated5Loader() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            Object obj;
            try {
                Result.Companion companion = Result.Companion;
                // With debugging open, a nextFloat in [0, 1) below 0.5 picks group 4 without
                // reading the experiment; otherwise the experiment value is used. With debugging
                // closed, the experiment is always read.
                obj = TraceReporter.get().isDebugOpen()
                        ? new SecureRandom().nextFloat() < 0.5 ? NewUserAggregated5Opt.INSTANCE.getGroupFour()
                        : AbTestManager.getInstance()
                        .getIntValue(true, "new_user_aggregated_5_optimization",
                        ClientExpManager.new_user_aggregated_5_optimization())
                        : AbTestManager.getInstance()
                        .getIntValue(true, "new_user_aggregated_5_optimization",
                        ClientExpManager.new_user_aggregated_5_optimization());
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                // A Throwable from TraceReporter, SecureRandom or AbTestManager all lands here
                // alike.
                obj = kotlin.ResultKt.createFailure(th);
            }
            // Example: the experiment lookup throws, so obj is a Failure with a non-null exception
            // and the control group 0 is returned.
            return (Integer) ((obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null) != null ? Integer.valueOf(NewUserAggregated5Opt.INSTANCE.getControl()) : obj);
        }
    }

    private NewUserAggregated5Opt() {
    }

    public final int getControl() {
        return 0;
    }

    public final int getGroupOne() {
        return GROUP_ONE;
    }

    public final int getGroupTwo() {
        return GROUP_TWO;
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

    static final class Aggregated5Check extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        public static final Aggregated5Check INSTANCE = new Aggregated5Check();

        Aggregated5Check() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            NewUserAggregated5Opt opt = NewUserAggregated5Opt.INSTANCE;
            // True for 1, 2, 3 or 4; false for the control 0 and for any value outside that range.
            // Each fetchVariant call reads the same cached group.
            return Boolean.valueOf(opt.fetchVariant() == opt.getGroupOne() || opt.fetchVariant() == opt.getGroupTwo() || opt.fetchVariant() == opt.getGroupThree() || opt.fetchVariant() == opt.getGroupFour());
        }
    }

    public static final boolean isNewUserOpted() {
        // The check is passed as a function, so the group, including any debug coin flip, is
        // resolved only when TraceReporter invokes it.
        return TraceReporter.get().inNewUserOpt(Aggregated5Check.INSTANCE);
    }
}
