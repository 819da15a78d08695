package config;

import app.abtest2.AbTestManager;

/** The feedback notice's reduce-exposure action ("im_feedback_reduce_exposure"): off unless its experiment turns it on. */
public final class ConfigGate {
    private ConfigGate() {
    }

    public static boolean isEnabled() {
        return AbTestManager.getInstance().getIntValue(true, "im_feedback_reduce_exposure", 0) > 0;
    }
}
