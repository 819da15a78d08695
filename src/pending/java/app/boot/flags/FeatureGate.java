package app.boot.flags;

import app.newuser.NewUserAggregatedBasicOpt;
import com.ss.android.ugc.aweme.utils.ExperimentHelper;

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
        if (!ExperimentHelper.INSTANCE.isEnabled()) return false;
        return NewUserAggregatedBasicOpt.INSTANCE.isNewUserOpted();
    }
}
