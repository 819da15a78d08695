/*
 * Routes the IM SDK's error, warning and event callbacks to a Logger2 client that ClientSupplier
 * resolves the first time any callback runs. Messages go to logVerbose, non-null throwables go to
 * reportError, and events go to logStats with their JSON payload.
 */
package app.im.logging;

import app.common2.Logger2;

import kotlin.Lazy;
import kotlin.LazyKt;

import init.ClientInitializer;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton ClientInitializer (the IM SDK's log delegate) that forwards to a Logger2 client looked up on first use.
 */
public final class AppLogger implements ClientInitializer {
    public static final AppLogger INSTANCE = new AppLogger();
    /**
     * Kotlin lazy runs ClientSupplier.invoke on the first getValue and returns that same Logger2
     * afterwards, so the provider is not touched until something is logged.
     */
    private static final Lazy lazyClient = LazyKt.lazy(ClientSupplier.INSTANCE);

    private final Logger2 getClient() {
        return (Logger2) lazyClient.getValue();
    }

    @Override
    public void logError(String tag, String msg, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Errors and warnings take one path: the text goes out at verbose level, and a throwable
        // is reported separately only when it is non-null.
        getClient().logVerbose(tag, msg);
        if (throwable != null) {
            getClient().reportError(throwable);
        }
    }

    @Override
    public void logWarning(String tag, String msg, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        getClient().logVerbose(tag, msg);
        if (throwable != null) {
            getClient().reportError(throwable);
        }
    }

    @Override
    public void logEvent(String event, JSONObject data) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(data, "data");
        getClient().logStats(event, data);
    }

    private AppLogger() {
    }
}
