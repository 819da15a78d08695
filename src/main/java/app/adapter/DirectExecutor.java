/*
 * Presents a plain Executor as a ShutdownExecutor: each task runs on the wrapped executor inside a
 * wrapper that skips a null runnable.
 */
package app.adapter;

import java.util.concurrent.Executor;

import app.executor2.ShutdownExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class DirectExecutor implements ShutdownExecutor {
    private final Executor executor;

    public DirectExecutor(Executor executor) {
        Intrinsics.checkNotNullParameter(executor, "iExecutor");
        this.executor = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        this.executor.execute(() -> execute$lambda$0(runnable));
    }

    private static final void execute$lambda$0(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Does nothing, so the wrapped executor keeps running after this adapter is shut down.
     */
    @Override
    public void shutdown() {
    }
}
