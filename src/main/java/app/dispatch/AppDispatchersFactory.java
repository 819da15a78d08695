/*
 * Builds the app's dispatcher set: the IO and default executors from ExecutorHolder are each
 * wrapped as a coroutine dispatcher, and the main slot takes the kotlinx main dispatcher.
 */
package app.dispatch;


import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import executor.ExecutorHolder;

public final class AppDispatchersFactory {
    public static final AppDispatchers createDispatchers() {
        ExecutorService ioExecutor = ExecutorHolder.getIOExecutor();
        // A null executor throws here, before any dispatcher is built.
        Intrinsics.checkNotNullExpressionValue(ioExecutor, "getIOExecutor()");
        ExecutorCoroutineDispatcher ioDispatcher = ExecutorsKt.from(ioExecutor);
        ExecutorService defaultExecutor = ExecutorHolder.getDefaultExecutor();
        Intrinsics.checkNotNullExpressionValue(defaultExecutor, "getDefaultExecutor()");
        ExecutorCoroutineDispatcher computationDispatcher = ExecutorsKt.from(defaultExecutor);
        // Taken from Dispatchers rather than from ExecutorHolder, so main work does not run on
        // either executor pool.
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        return new AppDispatchers(ioDispatcher, computationDispatcher, mainDispatcher);
    }
}
