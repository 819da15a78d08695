/*
 * Bridges Lynx logging into the app's LogUtil, tagging every entry with "Lynx" and prefixing each
 * message with the caller's tag. The constructor looks up ALog's native write function address and
 * stores it in a static field, which getLogFuncAddr and the Companion expose. If ALog is absent,
 * the catch prints a warning trace, the address stays at its earlier value (0 if never set) and
 * initialized stays false. isLoggable applies separate rules to Java and native sources.
 */
package lynx.log;

import android.util.AndroidRuntimeException;

import com.ss.android.agilelogger.ALog;

import lynxbase.LogDelegate;
import lynxbase.LogSource;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.hybrid.monitor.LogLevel;
import app.hybrid.monitor.LogUtil;

public final class LynxLogger extends LogDelegate {
    public static final Companion Companion = new Companion(null);
    private static final String TAG = "Lynx";
    /**
     * Static, so each new LynxLogger overwrites the address shared by all instances.
     */
    private static long writeFuncAddr;
    private boolean initialized;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final long getFuncAddr() {
            return LynxLogger.getLogFuncAddr();
        }
    }

    public LynxLogger() {
        try {
            writeFuncAddr = ALog.getALogSimpleWriteFuncAddr();
            this.initialized = true;
        } catch (Throwable th) {
            AndroidRuntimeException androidRuntimeException = new AndroidRuntimeException("Just warning log, No ALog dependency found");
            androidRuntimeException.printStackTrace();
        }
    }

    public static final long getLogFuncAddr() {
        return writeFuncAddr;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean isLoggable(LogSource source, int priority) {
        // Java-source messages pass at or above the inherited minPriority; Native-source messages
        // pass only at priority 8. Any other source is rejected.
        return source == LogSource.JAVA && priority >= this.minPriority || source == LogSource.Native && priority == 8;
    }

    @Override
    public void logVerbose(String tag, String msg) {
        // Example: tag "View" with message "hi" is logged as "View_hi". The other log methods
        // differ only in level.
        LogUtil.INSTANCE.log(tag + '_' + msg, LogLevel.V, TAG);
    }

    @Override
    public void logDebug(String tag, String msg) {
        LogUtil.INSTANCE.log(tag + '_' + msg, LogLevel.D, TAG);
    }

    @Override
    public void logInfo(String tag, String msg) {
        LogUtil.INSTANCE.log(tag + '_' + msg, LogLevel.I, TAG);
    }

    @Override
    public void logWarn(String tag, String msg) {
        LogUtil.INSTANCE.log(tag + '_' + msg, LogLevel.W, TAG);
    }

    @Override
    public void logError(String tag, String msg) {
        LogUtil.INSTANCE.log(tag + '_' + msg, LogLevel.E, TAG);
    }
}
