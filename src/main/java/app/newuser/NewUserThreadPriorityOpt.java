/*
 * Exposes two thread priority flags for new users. Both public methods pass a check to
 * TraceReporter.inNewUserOpt, and both checks return NewUserAggregated3Opt.isNewUserOpted, so
 * membership comes from the third aggregated experiment (groups 2 and 3). The group from this
 * class's own experiment, loaded into VARIANT by ThreadPriorityLoader, is not read by either
 * check.
 */
package app.newuser;

import app.abtest2.AbTestManager;

import com.bytedance.ies.abmock.ClientExpManager;

import kotlin.Lazy;
import kotlin.LazyKt;


import kotlin.jvm.internal.Lambda;

import strategy.TraceReporter;

public final class NewUserThreadPriorityOpt {

    private static final int GROUP_ONE = 1;

    private static final int GROUP_TWO = 2;

    private static final int GROUP_THREE = 3;

    /**
     * Loaded from the thread priority experiment on first read and cached afterwards.
     */
    private static final Lazy VARIANT = LazyKt.lazy(ThreadPriorityLoader.INSTANCE);
    public static final NewUserThreadPriorityOpt INSTANCE = new NewUserThreadPriorityOpt();

    public static final int CONTROL = 0;

    static final class ThreadPriorityInOptCheck extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        public static final ThreadPriorityInOptCheck INSTANCE = new ThreadPriorityInOptCheck();

        ThreadPriorityInOptCheck() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            // Nests one inNewUserOpt call inside another: TraceReporter runs this check, which
            // itself calls inNewUserOpt with the third experiment's check.
            return Boolean.valueOf(NewUserAggregated3Opt.INSTANCE.isNewUserOpted());
        }
    }

    // Reads the experiment group; any failure leaves the control group.
    static final class ThreadPriorityLoader extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
        public static final ThreadPriorityLoader INSTANCE = new ThreadPriorityLoader();

        ThreadPriorityLoader() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            int i;
            try {
                // Only Exception is caught, so an Error propagates and the lazy stays unset until
                // the next read.
                i = AbTestManager.getInstance().getIntValue(true, "new_user_thread_priority_opt", ClientExpManager.new_user_thread_priority_opt());
            } catch (Exception unused) {
                i = NewUserThreadPriorityOpt.INSTANCE.getControl();
            }
            return Integer.valueOf(i);
        }
    }

    static final class ThreadPriorityOptCheck extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        public static final ThreadPriorityOptCheck INSTANCE = new ThreadPriorityOptCheck();

        ThreadPriorityOptCheck() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            // Same body as ThreadPriorityInOptCheck, so the two public methods differ only in
            // which check instance TraceReporter receives.
            return Boolean.valueOf(NewUserAggregated3Opt.INSTANCE.isNewUserOpted());
        }
    }

    private NewUserThreadPriorityOpt() {
    }

    public final int getControl() {
        return 0;
    }

    public static final boolean isPriorityOptFallbackEnabled() {
        // Not cached here; every call goes through TraceReporter, and on to NewUserAggregated3Opt
        // if the check is run.
        return TraceReporter.get().inNewUserOpt(ThreadPriorityInOptCheck.INSTANCE);
    }

    public static final boolean isPriorityOptEnabled() {
        // Gives the same result as isPriorityOptFallbackEnabled whenever TraceReporter treats both
        // check instances alike.
        return TraceReporter.get().inNewUserOpt(ThreadPriorityOptCheck.INSTANCE);
    }
}
