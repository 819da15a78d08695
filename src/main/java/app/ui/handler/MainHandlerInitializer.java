/*
 * Zero-argument function that creates a new Handler bound to the main looper on each call;
 * MainHandlerProvider wraps it in a lazy so that it runs once there.
 */
package app.ui.handler;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MainHandlerInitializer extends Lambda<Handler> implements Function0<Handler> {
    public static final MainHandlerInitializer INSTANCE = new MainHandlerInitializer();

    @Override
    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }

    MainHandlerInitializer() {
        super(0);
    }
}
