/*
 * Writes each message to a logger reached through reflection and falls back to the Android log,
 * under an extra tag prefix, when that delivery fails. When the Logcat tag is loggable, the
 * reflective path is skipped entirely.
 */
package app.logging2;

import android.util.Log;

public class LogcatPrinter implements LogPrinter {
    /**
     * When true, the short-circuit in each condition skips the reflective logger and always writes
     * to the Android log.
     */
    private static final boolean logcatEnabled = Log.isLoggable("HBMonitorSDK_Logcat", 3);

    @Override
    public void debug(String msgTag, String msgText) {
        // Messages are split into chunks of at most 3000 characters
        while (msgText.length() > 3000) {
            // Example: 7000 characters go out as chunks of 3000, 3000 and 1000; exactly 3000 skips
            // the loop because the test is strictly greater, and an empty message still produces
            // one call.
            if (logcatEnabled || !ALogReflector.debug(msgTag, msgText.substring(0, 3000))) {
                Log.d("NA_" + msgTag, msgText.substring(0, 3000));
            }
            msgText = msgText.substring(3000);
        }
        if (logcatEnabled || !ALogReflector.debug(msgTag, msgText)) {
            Log.d("NA_" + msgTag, msgText);
        }
    }

    @Override
    public void info(String msgTag, String msgText) {
        while (msgText.length() > 3000) {
            if (logcatEnabled || !ALogReflector.info(msgTag, msgText.substring(0, 3000))) {
                Log.i("NA_" + msgTag, msgText.substring(0, 3000));
            }
            msgText = msgText.substring(3000);
        }
        if (logcatEnabled || !ALogReflector.info(msgTag, msgText)) {
            Log.i("NA_" + msgTag, msgText);
        }
    }

    @Override
    public void warn(String msgTag, String msgText) {
        while (msgText.length() > 3000) {
            if (logcatEnabled || !ALogReflector.warn(msgTag, msgText.substring(0, 3000))) {
                Log.w("NA_" + msgTag, msgText.substring(0, 3000));
            }
            msgText = msgText.substring(3000);
        }
        if (logcatEnabled || !ALogReflector.warn(msgTag, msgText)) {
            Log.w("NA_" + msgTag, msgText);
        }
    }

    @Override
    public void error(String msgTag, String msgText) {
        while (msgText.length() > 3000) {
            if (logcatEnabled || !ALogReflector.error(msgTag, msgText.substring(0, 3000))) {
                Log.e("NA_" + msgTag, msgText.substring(0, 3000));
            }
            msgText = msgText.substring(3000);
        }
        if (logcatEnabled || !ALogReflector.error(msgTag, msgText)) {
            Log.e("NA_" + msgTag, msgText);
        }
    }

    @Override
    public void errorWithThrowable(String msgTag, String msgText, Throwable throwable) {
        // Not chunked: the message and the full throwable go out in a single call.
        if (logcatEnabled || !ALogReflector.errorWithThrowable(msgTag, msgText, throwable)) {
            Log.e("NA_" + msgTag, msgText, throwable);
        }
    }
}
