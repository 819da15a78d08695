/*
 * Runs callbacks and decides where a failure surfaces: it is either rethrown to the caller at once
 * or posted to the lazily created main-thread Handler and thrown later on the main thread. The
 * choice depends on AssemFlags.isEnabled at the moment of failure.
 */
package app.concurrent.mainthread;

import android.os.Handler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import assem.vm.AssemFlags;

/**
 * 主线程工具类。
 */
public final class MainThreadUtils {
    /**
     * Kotlin's default synchronized lazy builds the Handler at most once, on the first
     * getMainHandler call.
     */
    private static final Lazy MAIN_HANDLER = LazyKt.lazy(MainHandlerFactory.INSTANCE);

    public static final Handler getMainHandler() {
        return (Handler) MAIN_HANDLER.getValue();
    }

    /**
     * When the flag is enabled, the failure is posted and this method returns normally, so the
     * caller never sees it. Otherwise it calls disable() and rethrows synchronously.
     */
    public static final void runSafely(final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        try {
            action.invoke();
        } catch (Throwable t) {
            if (!AssemFlags.INSTANCE.isEnabled()) {
                AssemFlags.INSTANCE.disable();
                throw t;
            }
            // 在主线程重新抛出异常
            getMainHandler().post(() -> postRethrow(t));
        }
    }

    private static final void postRethrow(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "$t");
        // Runs inside the posted runnable, so the throw happens on the main thread, where no
        // caller frame can catch it.
        throw sneakyThrow(t);
    }

    /**
     * Unlike runSafely, this always rethrows to the caller. When the flag is enabled, it also
     * posts a second throw of the same Throwable to the main thread.
     */
    public static final <T> T callSafely(final Function0<? extends T> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        try {
            return action.invoke();
        } catch (Throwable t) {
            if (!AssemFlags.INSTANCE.isEnabled()) {
                AssemFlags.INSTANCE.disable();
            } else {
                getMainHandler().post(() -> postRethrowFromCall(t));
            }
            throw t;
        }
    }

    private static final void postRethrowFromCall(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "$t");
        throw sneakyThrow(t);
    }

    // 不声明受检异常而直接抛出任意 Throwable
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so checked exceptions pass through unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t), which the
        // compiler treats as ending the path.
        throw (T) thrown;
    }
}
