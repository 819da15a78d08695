// Stand-in for the Forest resource loader's error reporter (an outside SDK's monitor): each report
// (who reports, the scene, fetcher, message, url, file, error and the loader's data) goes to the log.
package inbox.util;

import android.util.Log;

public final class CacheReporter {
    public static final CacheReporter INSTANCE = new CacheReporter();

    private CacheReporter() {
    }

    public void report(String tag, Object scene, Object fetcherName, Object noNetwork, String message, String url,
            String filePath, Throwable error, boolean fatal, Object extra, Object data, Object attrs, int level) {
        Log.w("Forest", tag + ": " + message + " scene=" + scene + " fetcher=" + fetcherName + " url=" + url
                + " file=" + filePath + " level=" + level, error);
    }

    /** Kotlin default-argument form: the left-out values come as null, false or 0, as the callers pass them. */
    public static void report$default(CacheReporter reporter, String tag, Object scene, Object fetcherName, Object noNetwork,
            String message, String url, String filePath, Throwable error, boolean fatal, Object extra, Object data,
            Object attrs, int level, int mask, Object marker) {
        reporter.report(tag, scene, fetcherName, noNetwork, message, url, filePath, error, fatal, extra, data, attrs, level);
    }
}
