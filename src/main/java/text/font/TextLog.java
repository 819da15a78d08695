/*
 * Sends text-module warnings, debug lines and errors to SduiLog under the tag TextLog, writing
 * them only while Flags.defaultFlag is true.
 */
package text.font;

import sdui.core.Flags;
import sdui.log.SduiLog;

public final class TextLog {
    static void logWarning(String msg) {
        if (Flags.defaultFlag) {
            SduiLog.warn("TextLog", msg);
        }
    }

    static void logDebug(String msg) {
        if (Flags.defaultFlag) {
            SduiLog.debug("TextLog", msg);
        }
    }

    static void logError(String msg, Throwable e) {
        if (Flags.defaultFlag) {
            SduiLog.error("TextLog", msg, e);
        }
    }
}
