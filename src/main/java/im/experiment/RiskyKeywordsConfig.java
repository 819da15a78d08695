package im.experiment;

import app.abtest2.AbTestManager;

/** The risky-keywords experiment of the chat list and chat: texts that may hold risky words show a warning instead. */
public final class RiskyKeywordsConfig {
    private RiskyKeywordsConfig() {
    }

    public static final class ExperimentFlags {
        private ExperimentFlags() {
        }

        /** Off unless the experiment turns it on. */
        public static boolean isEnabled() {
            return AbTestManager.getInstance().getIntValue(true, "dm_risky_keywords_hint", 31744, 0) == 1;
        }
    }
}
