package app.boot.flags;

import app.newuser.NewUserAggregatedBasicOpt;
import strategy.TraceReporter;

public final class FeatureGate {

    public static final FeatureGate INSTANCE = new FeatureGate();

    private FeatureGate() {}

    /**
     * Enabled only when the experiment is on and the user is opted into
     * the aggregated basic new-user opt.
     */
    public static boolean isPrimaryFeatureEnabled() {
        // Checked first, so NewUserAggregatedBasicOpt is never consulted while the experiment is
        // off.
        if (!TraceReporter.current().isInNewUserAggreOptimization()) return false;
        return NewUserAggregatedBasicOpt.INSTANCE.isNewUserOpted();
    }
}
