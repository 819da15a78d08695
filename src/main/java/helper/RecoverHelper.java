package helper;

import android.os.Handler;
import android.os.Looper;

import executor.ExecutorCallback;
import executor.ExecutorTask;

import im.core.client.ImClientApi;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs an IM client's recovery work (parsing and storing pulled messages) one task at a time on its
 * own thread; each task's result is handed to its callback on the main thread. reset (at logout)
 * stops the work in hand and drops the tasks not yet run.
 */
public final class RecoverHelper {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    public RecoverHelper(ImClientApi client) {
    }

    public synchronized <T> void submit(ExecutorTask<T> task, ExecutorCallback<T> callback) {
        executor.execute(() -> {
            T result = task.execute();
            if (callback != null) {
                mainHandler.post(() -> callback.onComplete(result));
            }
        });
    }

    public synchronized void reset() {
        executor.shutdownNow();
        executor = Executors.newSingleThreadExecutor();
    }
}
