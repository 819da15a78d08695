/*
 * Chooses the delay in milliseconds cached as StartupFlags' timeoutMs. The choice comes from the
 * experiment state or from the boot-finish bits masked by mask B.
 */
package app.boot.flags;

import app.config.flags.ThreadPriorityMasks;
import app.newuser.NewUserLowEndOpt;
import strategy.TraceReporter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TimeoutProvider extends Lambda<Long> implements Function0<Long> {
    public static final TimeoutProvider INSTANCE = new TimeoutProvider();

    TimeoutProvider() {
        super(0);
    }

    @Override
    public Long invoke() {
        long timeoutMs;
        if (TraceReporter.current().isInNewUserAggreOptimization()) {
            // Inside the experiment, 7000 requires both login and low-end opt; missing either
            // gives 2000.
            timeoutMs = (!TraceReporter.current().isLogin()
                    || !NewUserLowEndOpt.INSTANCE.isLowEndOptEnabled()) ? 2000L : 7000L;
        } else if ((StartupFlags.readBits(StartupFlags.INSTANCE)
                & ThreadPriorityMasks.INSTANCE.getMaskB())
                == ThreadPriorityMasks.INSTANCE.getMaskB()) {
            // Every branch masks the bits with mask B, then compares the result with mask B, C and
            // D in that order. For example, a masked value equal to mask C gives 5000.
            timeoutMs = 3000L;
        } else if ((StartupFlags.readBits(StartupFlags.INSTANCE)
                & ThreadPriorityMasks.INSTANCE.getMaskB())
                == ThreadPriorityMasks.INSTANCE.getMaskC()) {
            timeoutMs = 5000L;
        } else {
            // Any masked value unequal to B, C and D falls through to 2000. If two masks are
            // equal, the earlier branch wins.
            timeoutMs = (StartupFlags.readBits(StartupFlags.INSTANCE)
                    & ThreadPriorityMasks.INSTANCE.getMaskB())
                    == ThreadPriorityMasks.INSTANCE.getMaskD() ? 7000L : 2000L;
        }
        return timeoutMs;
    }
}
