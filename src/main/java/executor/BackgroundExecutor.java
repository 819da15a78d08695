package executor;

/** Runs a crash-reporting task off the calling thread, on the app's background pool. */
public final class BackgroundExecutor {
    private BackgroundExecutor() {
    }

    public static void execute(Runnable task) {
        ExecutorHolder.getBackgroundExecutor().execute(task);
    }

    public static void post(Runnable task) {
        execute(task);
    }
}
