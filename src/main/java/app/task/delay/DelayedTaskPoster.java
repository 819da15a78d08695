/*
 * Schedules a runnable after a delay in milliseconds, with task traits describing how it runs.
 */
package app.task.delay;

import com.ttnet.org.chromium.base.task.TaskTraits;

public interface DelayedTaskPoster {
    void postDelayed(TaskTraits taskOptions, Runnable runnable, long delayMillis);
}
