package pushsettings;

import java.util.HashMap;
import java.util.Map;

import app.pushlog.PushLogger;
import tracking2.AppLogEvent;

/**
 * The push settings pages' log (app.pushlog) and their switch report (event push_setting_switch):
 * also the log of the notifications page's rows (options picked in a sheet, batch answers, opened
 * pages).
 */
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

    /** A switch set on the notifications page itself. */
    public void report(String itemId, int status) {
        reportSwitch(itemId, status, "notifications");
    }

    public void logInfo(String message) {
        PushLogger.info("PushSettings", message);
    }

    public void logWarning(String message) {
        PushLogger.warn("PushSettings", message);
    }

    public void logError(String message) {
        PushLogger.error("PushSettings", message);
    }

    /** The statuses the server confirmed for a row's key and sub key. */
    public void logBatchChanged(String key, int value, Integer subValue) {
        logInfo("batch changed: " + key + " = " + value + (subValue != null ? ", sub = " + subValue : ""));
    }

    public void logItemChanged(String key, int value) {
        logInfo("item changed: " + key + " = " + value);
    }

    /** A settings page a row opened (its address), and where from. */
    public void openUrl(String url, String from) {
        logInfo("open " + url + (from != null ? " from " + from : ""));
    }

    /** openUrl with from left out (mask bit 2). */
    public static void openUrl$default(PushSettingsLogger logger, String url, String from, int mask, Object unused) {
        logger.openUrl(url, (mask & 2) != 0 ? null : from);
    }
}
