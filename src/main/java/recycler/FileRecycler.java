/*
 * Queues deletions of files and folders onto one background thread, so recycle returns at once and
 * the deletions run one at a time in the order they were asked for.
 */
package recycler;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.io.FilesKt;

/**
 * Deletes files and folders that are no longer needed, off the calling thread.
 */
public final class FileRecycler {
    public static final FileRecycler INSTANCE = new FileRecycler();

    /**
     * A daemon thread, so queued deletions do not keep the process alive.
     */
    private final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "file-recycler");
        thread.setDaemon(true);
        return thread;
    });

    private FileRecycler() {
    }

    public void recycle(String path) {
        // A null or empty path is dropped before anything is queued.
        if (path == null || path.isEmpty()) {
            return;
        }
        executor.execute(() -> FilesKt.deleteRecursively(new File(path)));
    }
}
