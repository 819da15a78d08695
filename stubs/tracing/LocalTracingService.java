// Stand-in for the performance-tracing SDK behind tracing.TracingService (ServiceRegistry builds it; no
// tracing host here): it keeps the start time of each traced key and logs the key's duration when it ends.
package tracing;

import android.os.SystemClock;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalTracingService implements TracingService {
    private final Map<String, Long> starts = new ConcurrentHashMap<>();

    private static String keyOf(ReportingConfig key) {
        return key.getName() + "/" + key.getExtraId();
    }

    /** Starts the key's trace; false when it is already running. */
    @Override
    public boolean startTracing(ReportingConfig key, boolean isDuplex) {
        return starts.putIfAbsent(keyOf(key), SystemClock.elapsedRealtime()) == null;
    }

    @Override
    public void endTracing(ReportingConfig key, ReportEventBase body) {
        Long start = starts.remove(keyOf(key));
        if (start != null) {
            Log.i("Tracing", key.getName() + " took " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
