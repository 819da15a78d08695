/*
 * Computes StartupFlags' A flag once, taking its source from whether the new-user aggregate
 * optimization experiment is on.
 */
package app.boot.flags;

import app.config.flags.ThreadPriorityMasks;
import app.newuser.NewUserLowEndOpt;
import strategy.TraceReporter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StartupFlagAProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final StartupFlagAProvider INSTANCE = new StartupFlagAProvider();

    StartupFlagAProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        boolean result;
        // Inside the experiment the boot-finish bits are never read; the flag needs both login and
        // low-end opt.
        if (TraceReporter.current().isInNewUserAggreOptimization()) {
            result = TraceReporter.current().isLogin()
                    && NewUserLowEndOpt.INSTANCE.isLowEndOptEnabled();
        } else {
            // Every bit of mask A must be present. If mask A were 6, stored bits of 7 would pass
            // and 5 would fail. With no stored value the bits equal mask H.
            result = (StartupFlags.readBits(StartupFlags.INSTANCE)
                    & ThreadPriorityMasks.INSTANCE.getMaskA())
                    == ThreadPriorityMasks.INSTANCE.getMaskA();
        }
        return result;
    }
}
