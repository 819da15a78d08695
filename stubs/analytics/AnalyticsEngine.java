// Stand-in for the analytics (AppLog) SDK's engine (an outside analytics SDK): what its session
// observers use of it, its logger; errors go to the Android log under the given tags.
package analytics;

import android.util.Log;

import java.util.List;

public class AnalyticsEngine {
    private final Logger logger = new Logger();

    public Logger getLogger() {
        return logger;
    }

    public static class Logger {
        public void error(List<String> tags, String message, Throwable error) {
            Log.e(tags.isEmpty() ? "AnalyticsEngine" : tags.get(0), message, error);
        }
    }
}
