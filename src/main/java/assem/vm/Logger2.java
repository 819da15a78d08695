package assem.vm;

import android.util.Log;

import kotlin.jvm.functions.Function0;

/**
 * Debug log of the assem runtime. The message is built only when the tag logs at DEBUG, or when
 * force is set.
 */
public final class Logger2 {
    public static final Logger2 INSTANCE = new Logger2();

    private static final String TAG = "Assem";

    private Logger2() {
    }

    public final void log(String tag, boolean force, Function0<String> message) {
        if (force || Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "[" + tag + "] " + message.invoke());
        }
    }

    public final void log(Function0<String> message) {
        log("Assem", false, message);
    }

    /** Kotlin default-argument bridge: bit 2 of mask leaves force at false. */
    public static void log$default(Logger2 logger, String tag, boolean force, Function0<String> message, int mask, Object marker) {
        if ((mask & 2) != 0) {
            force = false;
        }
        logger.log(tag, force, message);
    }
}
