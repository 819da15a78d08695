package logging;

import android.util.Log;

import kotlin.jvm.functions.Function0;

/** A log line under a tag whose text is built only when it is written (android.util.Log, at the given priority). */
public final class LazyLog {
    private LazyLog() {
    }

    public static void log(int priority, String tag, Function0<String> message) {
        Log.println(priority, tag, message.invoke());
    }

    /** Default-argument form: bit 1 of mask takes the info priority. */
    public static void log(int priority, String tag, Function0<String> message, int mask, Object marker) {
        log((mask & 1) != 0 ? Log.INFO : priority, tag, message);
    }
}
