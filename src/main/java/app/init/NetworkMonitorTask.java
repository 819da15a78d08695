/*
 * Main, blocking task that initializes k20.NetworkMonitor with a config built from the context:
 * the shared background executor from ExecutorHolder, a MonitorCallback, and durations of 30 and 5
 * seconds. The config is built on the thread that runs the task; only the executor handed to it is
 * the background one.
 */
package app.init;

import android.content.Context;

import executor.ExecutorHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import tasks.Task;
import tasks.TaskCategory;
import tasks.TaskDefaults;
import tasks.TaskLifecycle;
import tasks.TaskPriorityDefaults;
import tasks.TaskType;

/**
 * Builds the component configuration on the background executor and initializes it.
 */
public final class NetworkMonitorTask implements Task {

    @Override
    public TaskType type() {
        return TaskType.MAIN;
    }

    @Override
    public void run(Context context) {
        // Each duration is passed as an amount plus a TimeUnit, so no conversion happens here.
        k20.NetworkMonitor.init(new k20.NetworkMonitorConfig.Builder(context)
                .d(ExecutorHolder.getBackgroundExecutor())
                .f(new MonitorCallback())
                .c(30L, TimeUnit.SECONDS)
                .g(5L, TimeUnit.SECONDS)
                .build());
    }

    @Override
    public String name() {
        return TaskDefaults.name(this);
    }

    @Override
    public int processMask() {
        return 1;
    }

    @Override
    public boolean isBlocking() {
        return true;
    }

    @Override
    public TaskLifecycle lifecycle() {
        return TaskDefaults.lifecycle(this);
    }

    @Override
    public TaskCategory category() {
        return TaskPriorityDefaults.category(this);
    }

    @Override
    public List dependencies() {
        return TaskDefaults.dependencies(this);
    }

    @Override
    public boolean isDeferred() {
        return TaskDefaults.isDeferred(this);
    }

    /**
     * MonitorCallback overrides no methods, so it uses the callback interface's defaults; its
     * Companion holds no state.
     */
    public static final class MonitorCallback implements k20.NetworkMonitorCallback {

        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {}
        }
    }
}
