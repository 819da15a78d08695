/*
 * Routes ElvoTra log lines either to Android logcat or to a delegate logger, chosen on each call
 * by the result of XElementDebug.e.a(). Every level prefixes the tag with "ElvoTra-" on both
 * paths, so a tag "Audio" arrives as "ElvoTra-Audio". The single INSTANCE is the shared entry
 * point, since the constructor is private.
 */
package app.elvotra;

import android.util.Log;

public final class AndroidElvoTraLogger implements ElvoTraLogger {
    // Receives the messages while logcat output is off.
    private static ElvoTraLogger delegate = new LynxElvoTraLogger();
    public static final AndroidElvoTraLogger INSTANCE = new AndroidElvoTraLogger();

    private AndroidElvoTraLogger() {
    }

    private final boolean isDebugEnabled() {
        return com.bytedance.ies.xelement.XElementDebug.e.a();
    }

    /**
     * Unlike the other levels, debug has no delegate path: when the check is false the message is
     * dropped.
     */
    public void debug(String tag, String message) {
        if (isDebugEnabled()) {
            Log.d("ElvoTra-" + tag, message);
        }
    }

    @Override // app.elvotra.ElvoTraLogger
    public void info(String tag, String message) {
        if (isDebugEnabled()) {
            Log.i("ElvoTra-" + tag, message);
        } else {
            delegate.info("ElvoTra-" + tag, message);
        }
    }

    @Override // app.elvotra.ElvoTraLogger
    public void warn(String tag, String message) {
        if (isDebugEnabled()) {
            Log.w("ElvoTra-" + tag, message);
        } else {
            delegate.warn("ElvoTra-" + tag, message);
        }
    }

    @Override // app.elvotra.ElvoTraLogger
    public void error(String tag, String message) {
        if (isDebugEnabled()) {
            Log.e("ElvoTra-" + tag, message);
        } else {
            delegate.error("ElvoTra-" + tag, message);
        }
    }
}
