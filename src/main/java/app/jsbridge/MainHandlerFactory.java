/*
 * Zero-argument function used as the lazy initializer for JsbThreadPool's handler; each invoke
 * builds a new Handler bound to the main thread's Looper.
 */
package app.jsbridge;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * 主线程 Handler 的懒加载工厂。
 */
final class MainHandlerFactory extends Lambda<Handler> implements Function0<Handler> {
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

    MainHandlerFactory() {
        super(0);
    }

    @Override
    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
