package pushsettings;

import java.util.HashMap;
import java.util.Map;

import app.pushlog.PushLogger;
import tracking2.AppLogEvent;

/** The push settings pages' log (app.pushlog) and their switch report (event push_setting_switch). */
public final class PushSettingsLogger {
    public static final PushSettingsLogger INSTANCE = new PushSettingsLogger();

    private PushSettingsLogger() {
    }

    public void log(String message) {
        PushLogger.info("PushSettings", message);
    }

    /** A switch the user set: its field, the new status, and the page it was set on. */
    public void reportSwitch(String itemId, int status, String pageName) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        params.put("status", status);
        params.put("page_name", pageName);
        new AppLogEvent("push_setting_switch", params).reportEvent();
    }
}
