/*
 * Exposes the add_activity_status_to_chat_panel experiment as a flag, asking AbTestManager with a
 * default of 0.
 */
package app.im.config2;

import app.abtest2.AbTestManager;

public final class AddActivityStatusSetting {
    public static final AddActivityStatusSetting instance = new AddActivityStatusSetting();

    private final int fetchCode() {
        return AbTestManager.getInstance().getInt(true, "add_activity_status_to_chat_panel", 31744, 0);
    }

    public final boolean isEnabled() {
        // Nothing is cached, so the value is read on every call, and only 1 counts as on.
        return fetchCode() == 1;
    }

    private AddActivityStatusSetting() {
    }
}
