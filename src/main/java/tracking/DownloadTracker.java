/*
 * Times package downloads: begin stores the wall-clock start under url and name joined into one
 * key, and end removes that entry and logs the elapsed milliseconds.
 */
package tracking;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Logs how long each package download (by url and name) takes. */
public final class DownloadTracker {
    public static final DownloadTracker INSTANCE = new DownloadTracker();
    private final Map<String, Long> started = new ConcurrentHashMap<>();

    private DownloadTracker() {
    }

    public void begin(String url, String name) {
        started.put(url + name, System.currentTimeMillis());
    }

    public void end(String url, String name) {
        // Removing the entry makes a repeated end log nothing, as does an end without a begin; a
        // second begin for the same pair restarts the clock.
        Long start = started.remove(url + name);
        if (start != null) {
            Log.i("DownloadTracker", name + " took " + (System.currentTimeMillis() - start) + " ms");
        }
    }
}
