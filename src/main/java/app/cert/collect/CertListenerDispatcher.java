/*
 * Singleton that fans start and end notifications out to every registered CertContextListener, in
 * the set's iteration order.
 */
package app.cert.collect;

import app.cert.api.CertCheckResult;
import app.cert.api.CertContext;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;

public final class CertListenerDispatcher implements CertContextListener {
    public static final CertListenerDispatcher instance = new CertListenerDispatcher();
    /**
     * Copy-on-write set: each loop iterates a snapshot, so listeners added or removed during a
     * dispatch do not affect it, and each listener is held at most once.
     */
    private static final CopyOnWriteArraySet<CertContextListener> listeners = new CopyOnWriteArraySet<>();

    private CertListenerDispatcher() {
    }

    @Override
    public void onCollectStart(CertContext certContext, CertCheckResult result) {
        Intrinsics.checkParameterIsNotNull(certContext, "certContext");
        // An exception from one listener stops the loop and reaches the caller; CertBlockWrapper
        // catches it and prints it.
        for (CertContextListener certContextListener : listeners) {
            certContextListener.onCollectStart(certContext, result);
        }
    }

    @Override
    public void onCollectEnd(CertContext certContext, CertCheckResult result) {
        Intrinsics.checkParameterIsNotNull(certContext, "certContext");
        for (CertContextListener certContextListener : listeners) {
            certContextListener.onCollectEnd(certContext, result);
        }
    }
}
