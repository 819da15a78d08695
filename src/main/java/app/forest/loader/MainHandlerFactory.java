/*
 * Builds the Handler bound to the main looper; ThreadDispatcher's lazy mainHandler calls this
 * once, on its first use.
 */
package app.forest.loader;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 为 mainHandler 延迟创建主线程 Handler 的工厂
final class MainHandlerFactory extends Lambda<Handler> implements Function0<Handler> {

    public static final MainHandlerFactory instance = new MainHandlerFactory();

    MainHandlerFactory() {
        super(0);
    }

    @NotNull
    public final Handler invoke() {
        // Looper.getMainLooper is available from any thread, so the first use need not happen on
        // the main thread.
        return new Handler(Looper.getMainLooper());
    }
}
