/*
 * Sends hybrid log messages to android.util.Log at the priority that matches each LogLevel.
 * Throwables are logged at error priority together with an extra message and a tag.
 */
package app.hybrid2;

import android.util.Log;

import hybridcore.HybridLogger;
import app.hybrid.monitor.LogLevel;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidHybridLogger implements HybridLogger {

    @Override
    public void log(String msg, LogLevel logLevel, String tag) {
        // Kotlin null checks run before any logging, so a null argument throws and nothing is
        // written.
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(logLevel, "logLevel");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Each of the five handled levels goes to the Log method with the same letter; any other
        // level reaches default and is dropped without being logged.
        switch (logLevel) {
            case D:
                Log.d(tag, msg);
                return;
            case V:
                Log.v(tag, msg);
                return;
            case I:
                Log.i(tag, msg);
                return;
            case W:
                Log.w(tag, msg);
                return;
            case E:
                Log.e(tag, msg);
                return;
            default:
                return;
        }
    }

    @Override
    public void logError(Throwable e, String extraMsg, String tag) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(extraMsg, "extraMsg");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Log.e(tag, extraMsg, e);
    }

}
