/*
 * Runs every task on one shared single-thread scheduled executor, so tasks never overlap.
 */
package app.abtest;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TaskScheduler {
    /**
     * Created at class load and never shut down here, so a long task delays all later ones.
     */
    static ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public static Future submit(Runnable runnable){
        return executor.submit(runnable);
    }
    /**
     * Delay is in milliseconds, so 500 runs the task after half a second.
     */
    public static Future schedule(Runnable runnable, long delay){
        return executor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }
    /**
     * The next run starts delay ms after the previous one finishes.
     */
    public static Future scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay){
        return executor.scheduleWithFixedDelay(runnable, initialDelay, delay, TimeUnit.MILLISECONDS);
    }
}
