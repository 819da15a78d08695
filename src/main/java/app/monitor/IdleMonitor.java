/*
 * A single process-wide sampler. start() creates one daemon thread that, on each tick, turns the
 * change in CPU time and wall time into idleRatio; stop() shuts it down and clears the ready flag.
 * A second start() does nothing until stop() has run.
 */
package app.monitor;

import android.os.Process;
import android.os.SystemClock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Samples the process's CPU load (CPU time over wall time and cores) at a fixed interval while
 * started; the ready flag is set once a first sample is in.
 */
public final class IdleMonitor {
    public static final IdleMonitor INSTANCE = new IdleMonitor();

    private final AtomicBoolean readyFlag = new AtomicBoolean();
    private volatile float idleRatio;
    private ScheduledExecutorService sampler;

    private IdleMonitor() {
    }

    public String getTag() {
        return "IdleMonitor";
    }

    public AtomicBoolean getReadyFlag() {
        return readyFlag;
    }

    public float getIdleRatio() {
        return idleRatio;
    }

    public synchronized void start(long intervalMillis) {
        if (sampler != null) {
            return;
        }
        sampler = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "idle-monitor");
            thread.setDaemon(true);
            return thread;
        });
        // Held in an array so the lambda can update it. It is seeded here, so the first tick
        // measures the first interval.
        long[] last = {Process.getElapsedCpuTime(), SystemClock.elapsedRealtime()};
        int cores = Runtime.getRuntime().availableProcessors();
        // scheduleAtFixedRate throws for a period of zero or less, so the interval is raised to at
        // least 1 ms.
        long interval = Math.max(1L, intervalMillis);
        sampler.scheduleAtFixedRate(() -> {
            long cpu = Process.getElapsedCpuTime();
            long now = SystemClock.elapsedRealtime();
            // Skipped when no wall time has passed, which avoids a division by zero; the baseline
            // still advances. For example, 500 ms of CPU over 1000 ms on 4 cores gives 500 / (1000
            // * 4) = 0.125.
            if (now > last[1]) {
                idleRatio = (cpu - last[0]) / (float) ((now - last[1]) * cores);
                readyFlag.set(true);
            }
            last[0] = cpu;
            last[1] = now;
        }, interval, interval, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        if (sampler != null) {
            // Interrupts the sampling thread; a later start() makes a fresh executor and baseline.
            sampler.shutdownNow();
            sampler = null;
        }
        // Cleared even when the monitor was never started, so the flag reflects a sample from the
        // current run only.
        readyFlag.set(false);
    }
}
