package risk;

import app.abtest2.AbTestManager;

/** The risk setting of the chat list: whether risky conversations get their own treatment (AB "im_inbox_risk_flag"; off unless turned on). */
public final class RiskConfig {
    public static final RiskConfig instance = new RiskConfig();

    private final Settings settings = new Settings();

    private RiskConfig() {
    }

    public Settings getSettings() {
        return settings;
    }

    public static final class Settings {
        private final Config config = new Config();

        public Config getConfig() {
            return config;
        }
    }

    public static final class Config {
        /** Read on every call. */
        public boolean isEnabled() {
            return AbTestManager.getInstance().getIntValue(true, "im_inbox_risk_flag", 0) == 1;
        }
    }
}
