// Stand-in for the privacy-compliance SDK's log (an outside library): lines go to android.util.Log.
package bpea;

import android.util.Log;

public final class BpeaLog {
    private BpeaLog() {
    }

    public static void log(String message) {
        Log.d("bpea", message);
    }
}
