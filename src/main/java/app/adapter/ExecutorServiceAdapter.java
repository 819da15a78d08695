/*
 * Presents an ExecutorService as a ShutdownExecutor: each task runs through the service with a
 * null runnable skipped, and shutdown is passed straight through.
 */
package app.adapter;

import java.util.concurrent.ExecutorService;

import app.executor2.ShutdownExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutorServiceAdapter implements ShutdownExecutor {
    private final ExecutorService executor;

    public ExecutorServiceAdapter(ExecutorService executorService) {
        Intrinsics.checkNotNullParameter(executorService, "iExecutor");
        this.executor = executorService;
    }

    @Override
    public void shutdown() {
        // Stops the service from accepting new tasks, while tasks already submitted still run.
        this.executor.shutdown();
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
}
