/*
 * Singleton event listener that forwards events and errors to an optional delegate. While the
 * delegate is null, each call checks its arguments and is then dropped.
 */
package app.cert.collect;

import app.cert.api.CertEventListener;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class CertEventReporter implements CertEventListener {
    public static final CertEventReporter instance = new CertEventReporter();
    /**
     * Read once per call into a local, so the null check and the forwarded call use the same
     * reference.
     */
    private static CertEventListener delegate;

    private CertEventReporter() {
    }

    @Override
    public void onEvent(String eventName, JSONObject object) {
        Intrinsics.checkParameterIsNotNull(eventName, "eventName");
        CertEventListener listener = delegate;
        if (listener != null) {
            listener.onEvent(eventName, object);
        }
    }

    @Override
    public void onError(String errorName, Throwable throwable, Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(errorName, "errorName");
        // Only the names and the throwable are checked; the map is forwarded even when it is null.
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        CertEventListener listener = delegate;
        if (listener != null) {
            listener.onError(errorName, throwable, map);
        }
    }
}
