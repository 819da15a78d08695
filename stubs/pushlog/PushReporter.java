// Stand-in for the push SDK's log reporter (an outside push/analytics host): reporting is on, and each
// record goes to the platform log, as there is no log server here.
package pushlog;

import android.util.Log;

import logrecord.LogRecord;

public final class PushReporter {
    public static final PushReporter INSTANCE = new PushReporter();

    private PushReporter() {
    }

    public boolean isEnabled() {
        return true;
    }

    public void report(LogRecord record) {
        Log.i("PushReporter", String.valueOf(record));
    }
}
