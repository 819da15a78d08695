/*
 * Hands out one main-looper Handler, created on the first getMainHandler call; Kotlin's default
 * lazy synchronizes that creation, so concurrent first callers share one instance.
 */
package app.ui.handler;

import android.os.Handler;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MainHandlerProvider {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();
    private static final Lazy lazyMainHandler = LazyKt.lazy(MainHandlerInitializer.INSTANCE);

    private MainHandlerProvider() {
    }

    public static final Handler getMainHandler() {
        return (Handler) lazyMainHandler.getValue();
    }
}
