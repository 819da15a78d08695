package app.init;

import java.util.Arrays;
import java.util.List;

import tasks.Task;

/** The app's launch tasks, which the application's start hands to task.TaskManager. */
public final class LaunchTasks {
    private LaunchTasks() {
    }

    public static List<Task> all() {
        return Arrays.asList(
                new TokenInitTask(),
                new MetricsInitTask(),
                new NetworkMonitorTask(),
                new PerformanceMonitorTask(),
                new CrashInitTask(),
                new LaunchProtectorTask(),
                new AlogInitTask(),
                new BusinessPrepareTask());
    }
}
