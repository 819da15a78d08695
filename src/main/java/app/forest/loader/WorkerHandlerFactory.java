/*
 * Starts a dedicated HandlerThread named "forest_handler_thread" and returns a Handler on its
 * looper; ThreadDispatcher's lazy workerHandler calls this once, so one such thread exists.
 */
package app.forest.loader;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WorkerHandlerFactory extends Lambda<Handler> implements Function0<Handler> {

    public static final WorkerHandlerFactory instance = new WorkerHandlerFactory();
    WorkerHandlerFactory() {
        super(0);
    }
    @NotNull
    public final Handler invoke() {
        HandlerThread handlerThread = new HandlerThread("forest_handler_thread");
        // The thread must be started first; getLooper then waits until the thread has prepared its
        // looper.
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        return new Handler(looper);
    }
}
