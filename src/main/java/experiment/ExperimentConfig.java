package experiment;

import app.abtest2.AbTestManager;

/** The local session experiment: sessions made on the device show in the primary list (AB "im_local_session"; off unless turned on). */
public final class ExperimentConfig {
    public static final ExperimentConfig instance = new ExperimentConfig();

    private ExperimentConfig() {
    }

    public boolean isEnabled() {
        return AbTestManager.getInstance().getIntValue(true, "im_local_session", 0) == 1;
    }
}
