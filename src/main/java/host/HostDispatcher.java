package host;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hands a delivery for a receiver to the main thread, after what is already queued there.
 */
public final class HostDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HostDispatcher() {
    }

    public static void post(Object receiver, Function0<Unit> delivery) {
        MAIN.post(delivery::invoke);
    }
}
