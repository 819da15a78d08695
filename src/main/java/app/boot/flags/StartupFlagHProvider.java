/*
 * Computes StartupFlags' H flag, which isFlagH caches. It uses either the experiment's login and
 * low-end state or mask H of the boot-finish bits.
 */
package app.boot.flags;

import app.config.flags.ThreadPriorityMasks;
import strategy.TraceReporter;
import app.newuser.NewUserLowEndOpt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StartupFlagHProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final StartupFlagHProvider INSTANCE = new StartupFlagHProvider();

    StartupFlagHProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        boolean result;
        // Same rule as StartupFlagAProvider: with the experiment on, only session validity and low-end
        // opt decide.
        if (TraceReporter.current().isInNewUserAggreOptimization()) {
            // Both conditions are required: a logged-in user without low-end opt gets false.
            result = TraceReporter.current().isLogin()
                    && NewUserLowEndOpt.INSTANCE.isLowEndOptEnabled();
        } else {
            // This is a subset test on mask H. If mask H were 6, stored bits of 14 would pass and
            // 12 would fail, since they share only 4.
            result = (StartupFlags.readBits(StartupFlags.INSTANCE)
                    & ThreadPriorityMasks.INSTANCE.getMaskH())
                    == ThreadPriorityMasks.INSTANCE.getMaskH();
        }
        return result;
    }
}
