/*
 * Sends info messages, tagged "PopupManager", and untagged error messages to the loggers in the
 * popup manager's config.
 */
package popup.report;

import com.bytedance.poplayer.core.PopupManager;

public final class PopupLogger {
    public static final void logInfo(String msg) {
        PopupManager.INSTANCE.getConfig().debugLogger.invoke("PopupManager", msg);
    }

    public static final void logError(String msg) {
        PopupManager.INSTANCE.getConfig().errorLogger.invoke(msg);
    }
}
