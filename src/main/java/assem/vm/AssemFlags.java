package assem.vm;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Switches of the assem framework, and the executor its state stores reduce and read state on.
 */
public final class AssemFlags {
    public static final AssemFlags INSTANCE = new AssemFlags();

    /**
     * false: a view assem attached to a host that has a view creates its own view at once (the
     * host view is not taken over as the assem's view).
     */
    public static boolean isInHostView = false;

    private volatile boolean enabled = true;
    private volatile ExecutorService executor;

    private AssemFlags() {
    }

    /**
     * One background thread, so state reductions run in the order they were posted.
     */
    public Executor getExecutor() {
        ExecutorService result = executor;
        if (result == null) {
            synchronized (this) {
                result = executor;
                if (result == null) {
                    result = Executors.newSingleThreadExecutor(runnable -> {
                        Thread thread = new Thread(runnable, "assem-state");
                        thread.setDaemon(true);
                        return thread;
                    });
                    executor = result;
                }
            }
        }
        return result;
    }

    /**
     * Whether subscribers of one owner share one observer of the state stream (off: each gets its
     * own pipeline).
     */
    public boolean isObserverReuseEnabled() {
        return false;
    }

    /**
     * Whether errors that reach the default error handler are rethrown on the main thread.
     */
    public boolean shouldRethrowCrashes() {
        return false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void disable() {
        enabled = false;
    }

    /** Trace marker around assem view creation; nothing is recorded. */
    public static void trace() {
    }
}
