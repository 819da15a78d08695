// Stand-in for the Spark container SDK's logger: lines go to android.util.Log, with the page's container id.
package log;

import android.util.Log;

import spark.HybridContext;

public final class SparkLogger {
    public static final SparkLogger INSTANCE = new SparkLogger();

    private SparkLogger() {
    }

    private static String line(String msg, HybridContext context) {
        return context == null ? msg : "[" + context.getContainerId() + "] " + msg;
    }

    public void info(String tag, String msg, HybridContext context) {
        Log.i(tag, line(msg, context));
    }

    public void warn(String tag, String msg, HybridContext context) {
        Log.w(tag, line(msg, context));
    }

    public void error(String tag, String msg, HybridContext context) {
        Log.e(tag, line(msg, context));
    }
}
