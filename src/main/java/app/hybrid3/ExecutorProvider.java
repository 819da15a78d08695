/*
 * Supplies ExecutorHolder's background executor to callers that use the ExecutorSupplier
 * interface.
 */
package app.hybrid3;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import executorapi.ExecutorSupplier;
import kotlin.jvm.internal.Intrinsics;
import executor.ExecutorHolder;

public final class ExecutorProvider implements ExecutorSupplier {
    @Override
    public Executor getExecutor() {
        ExecutorService ex = ExecutorHolder.getBackgroundExecutor();
        // A null executor fails here with an exception instead of being returned as null.
        Intrinsics.checkNotNullExpressionValue(ex, "getBackgroundExecutor()");
        return ex;
    }
}
