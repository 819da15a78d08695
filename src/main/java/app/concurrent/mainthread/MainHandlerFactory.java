/*
 * Zero-argument initializer that builds a Handler bound to the main Looper. MainThreadUtils wraps
 * its single instance in a lazy holder, so the Handler is created on first use.
 */
package app.concurrent.mainthread;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 主线程 Handler 工厂 Lambda，首次取值时创建。
 */
final class MainHandlerFactory extends Lambda<Handler> implements Function0<Handler> {
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

    @Override
    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }

    MainHandlerFactory() {
        super(0);
    }
}
