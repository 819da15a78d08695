package app.jsbridge;

import android.os.Handler;
import android.os.Looper;

import app.feed.callbacks.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * 主线程 Handler 的懒加载工厂。
 */
final class MainHandlerFactory extends Lambda<Handler> implements a_2<Handler> {
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

    MainHandlerFactory() {
        super(0);
    }

    @Override
    public final Handler c() {
        // Bound to the main looper, so posted work runs on the main thread whichever thread posts
        // it.
        return new Handler(Looper.getMainLooper());
    }
}
