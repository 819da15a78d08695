/*
 * Static logging front end in which every level is gated by a global on/off switch. Debug is also
 * gated by a debug flag or by the tag's system loggability. Each message gets a tag that is
 * prefixed and stamped with process and thread ids, then goes to a printer that writes to the
 * system log.
 */
package app.logging2;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

public class HBLogger {
    private static boolean enabled = false;
    private static boolean debugEnabled = false;
    /**
     * Read once at class load, so changing the system property afterwards does not change this
     * value.
     */
    private static final boolean loggable = Log.isLoggable("HBMonitorSDK_V2", Log.DEBUG);
    private static LogPrinter delegate = new LogcatPrinter();

    public static void setEnabled(boolean enabled2) {
        enabled = enabled2;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setDebugEnabled(boolean enabled2) {
        debugEnabled = enabled2;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled || loggable;
    }

    public static void debug(String msgTag, String msgText) {
        if (isEnabled() && isDebugEnabled()) {
            delegate.debug(buildTag(msgTag), msgText);
        }
    }

    public static void info(String msgTag, String msgText) {
        if (!isEnabled()) {
            return;
        }
        delegate.info(buildTag(msgTag), msgText);
    }

    public static void warn(String msgTag, String msgText) {
        if (!isEnabled()) {
            return;
        }
        delegate.warn(buildTag(msgTag), msgText);
    }

    public static void error(String msgTag, String msgText) {
        if (!isEnabled()) {
            return;
        }
        delegate.error(buildTag(msgTag), msgText);
    }

    public static void errorWithThrowable(String msgTag, String msgText, Throwable throwable) {
        if (!isEnabled()) {
            return;
        }
        delegate.errorWithThrowable(buildTag(msgTag), msgText, throwable);
    }

    /**
     * Example: tag "Net" with pid 1234 and tid 1240 becomes "HBMonitorSDK_V2_Net(1234-1240)"; a
     * tag that already starts with the prefix keeps its text, and a null or empty tag returns the
     * bare prefix without ids.
     */
    private static String buildTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return "HBMonitorSDK_V2";
        }
        int pid = android.os.Process.myPid();
        int tid = android.os.Process.myTid();
        StringBuilder sb = new StringBuilder();
        if (!tag.startsWith("HBMonitorSDK_V2")) {
            tag = "HBMonitorSDK_V2_" + tag;
        }
        sb.append(tag);
        sb.append("(");
        sb.append(pid);
        sb.append("-");
        sb.append(tid);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Returns the view's class description rather than anything about its contents, and the
     * literal "null" when no view is given.
     */
    public static String describeView(WebView webView) {
        if (webView == null) {
            return "null";
        }
        return webView.getClass().toString();
    }
}
