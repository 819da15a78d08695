/*
 * Schedules a runnable to run after the given delay in milliseconds.
 */
package app.task.delay;

public interface DelayedRunnablePoster {
    void postDelayed(Runnable runnable, long delayMillis);
}
