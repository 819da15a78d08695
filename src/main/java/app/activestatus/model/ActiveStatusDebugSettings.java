/*
 * Reads the experiment value again on each getConfig call, so a changed value shows on the next
 * call.
 */
package app.activestatus.model;

import app.abtest2.AbTestManager;

/** Debug switch of the activity status (experiment "activity_status_log_enable"). */
public final class ActiveStatusDebugSettings {
    public static final ActiveStatusDebugSettings INSTANCE = new ActiveStatusDebugSettings();

    private ActiveStatusDebugSettings() {
    }

    public final Config getConfig() {
        // Only the value 1 turns the switch on; the default 0 and every other value read as off.
        return new Config(AbTestManager.getInstance().getIntValue(true, "activity_status_log_enable", 31744, 0) == 1);
    }

    public static final class Config {
        private final boolean enabled;

        public Config(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean isEnabled() {
            return enabled;
        }
    }
}
