/*
 * Wraps a runnable in a Task whose name selects the preload-implementation switch in
 * Task.isEnabled.
 */
package app.task;

public final class PreloadTasks {

    public static final Task createPreloadTask(Runnable runnable) {
        return Task.FACTORY.create("TASK_PRELOAD_MANAGER_SERVICE_IMPL_INIT", runnable);
    }

}
