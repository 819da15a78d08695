/*
 * Gives callers the executor held by a Singleton whose create builds a single-thread executor;
 * execute submits work to it.
 */
package app.executor;

import util.Singleton;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHolder {
    private final static Singleton<ExecutorService> EXECUTOR = new Singleton<ExecutorService>() {
        @Override
        protected ExecutorService create(Object... params) {
            return Executors.newSingleThreadExecutor();
        }
    };

    /** The shared executor, for IO work. */
    public static ExecutorService getIoExecutor() {
        return EXECUTOR.get();
    }

    public static void execute(Runnable runnable) {
        // The Future from submit is dropped, so an exception thrown by the runnable is not
        // reported to the caller.
        EXECUTOR.get().submit(runnable);
    }
}
