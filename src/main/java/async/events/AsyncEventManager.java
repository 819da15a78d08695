/*
 * Runs tasks on one background HandlerQueue thread shared through a lazily created singleton, and
 * drives a periodic tick that calls each registered TickListener with the current wall-clock time.
 * The tick reposts itself after each run while running is true, and adding a listener restarts the
 * countdown.
 */
package async.events;

import java.util.concurrent.CopyOnWriteArraySet;

public class AsyncEventManager {
    private HandlerQueue handler;
    private static long tickIntervalMs = 30000L;

    private final Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            try {
                for (TickListener listener : listeners) {
                    listener.onTick(System.currentTimeMillis());
                }
            } catch (OutOfMemoryError e) {
                // suppress
            } finally {
                // Reposting sits in finally so a failing listener still leaves the tick scheduled;
                // only OutOfMemoryError is swallowed, other exceptions propagate after the repost.
                if (running) {
                    handler.postDelayed(this, tickIntervalMs);
                }
            }
        }
    };
    /**
     * The tick iterates a snapshot, so a listener added during a tick is first called on the next
     * one; adding the same listener twice has no effect.
     */
    CopyOnWriteArraySet<TickListener> listeners = new CopyOnWriteArraySet<>();
    private volatile boolean running = true;

    private AsyncEventManager() {
        this.handler = new HandlerQueue("AsyncEventManager-Thread");
        handler.start();
    }

    public static AsyncEventManager getInstance() {
        return InstanceHolder.instance;
    }

    public void post(Runnable task) {
        if (task == null) return;
        handler.post(task);
    }

    public void postDelayed(Runnable task, long delayMs) {
        if (task == null) return;
        handler.postDelayed(task, delayMs);
    }

    public void addListener(TickListener listener) {
        try {
            if (listener != null) {
                listeners.add(listener);
                if (running) {
                    // Removing before reposting keeps one pending tick and restarts the interval:
                    // a listener added 20 s after the last tick pushes the next one to 30 s from
                    // now.
                    handler.removeCallbacks(tickTask);
                    handler.postDelayed(tickTask, tickIntervalMs);
                }
            }
        } catch (Throwable t) {
            // suppress
        }
    }

    private static final class InstanceHolder {
        static final AsyncEventManager instance = new AsyncEventManager();
    }
}
