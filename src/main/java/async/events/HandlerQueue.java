/*
 * Wraps an Android Handler on its own HandlerThread and accepts posts made before that thread has
 * created the Handler. Until then, messages are held in pendingMessages with their absolute
 * uptime; once the worker's looper is ready it creates the Handler under lock, and a FlushTask
 * moves frontMessages to the front of the queue and pendingMessages to their original times.
 * removeCallbacks clears a runnable from both holding queues and from the Handler. start must be
 * called for any held message to run.
 */
package async.events;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import queues.QueueUtils;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class HandlerQueue {
    /**
     * Null until the worker's looper is prepared; volatile so posting threads see the assignment
     * made on the worker thread.
     */
    private volatile Handler handler;
    private final Queue<TimedMessage> pendingMessages = new ConcurrentLinkedQueue<>();
    private final Queue<Message> frontMessages = new ConcurrentLinkedQueue<>();
    private final HandlerThread thread;
    private final Object lock = new Object();

    public HandlerQueue(String threadName) {
        this.thread = new WorkerThread(threadName);
    }

    public void start() {
        thread.start();
    }

    private Message obtainMessage(Runnable runnable) {
        return Message.obtain(handler, runnable);
    }

    public final boolean post(Runnable runnable) {
        return sendMessageWithDelay(obtainMessage(runnable), 0L);
    }

    public final boolean postDelayed(Runnable runnable, long delayMs) {
        return sendMessageWithDelay(obtainMessage(runnable), delayMs);
    }

    public final void removeCallbacks(Runnable runnable) {
        // Skips both scans once the holding queues are empty, the usual case after the flush.
        if (!pendingMessages.isEmpty() || !frontMessages.isEmpty()) {
            QueueUtils.removeMatching(pendingMessages, runnable, removeDelayedFilter);
            QueueUtils.removeMatching(frontMessages, runnable, removeCallbackFilter);
        }
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    public final boolean sendMessageWithDelay(Message message, long delayMs) {
        // The target is an absolute uptime, so a message held before the Handler exists keeps its
        // due time: postDelayed(r, 500) at uptime 1000 is due at 1500 whenever it is flushed.
        if (delayMs < 0L) {
            delayMs = 0L;
        }
        return sendMessageAtTime(message, SystemClock.uptimeMillis() + delayMs);
    }

    public final boolean sendMessageAtTime(Message message, long uptimeMs) {
        // Double-checked: the unlocked read skips the lock once the Handler is set, and the
        // re-check under lock pairs with the assignment in onLooperPrepared, so after that
        // assignment nothing more enters pendingMessages and the single FlushTask sees every held
        // message.
        if (handler == null) {
            synchronized (lock) {
                // Queue until the worker thread has created its handler
                if (handler == null) {
                    pendingMessages.add(new TimedMessage(message, uptimeMs));
                    return true;
                }
            }
        }
        return handler.sendMessageAtTime(message, uptimeMs);
    }

    static class TimedMessage {
        Message message;
        long timeMillis;

        TimedMessage(Message message, long timeMillis) {
            this.message = message;
            this.timeMillis = timeMillis;
        }
    }

    static final QueueUtils.QueueFilter<TimedMessage, Runnable> removeDelayedFilter = new QueueUtils.QueueFilter<TimedMessage, Runnable>() {
        @Override
        public boolean matches(TimedMessage element, Runnable runnable) {
            // A null runnable matches entries that have no callback; otherwise matching is by
            // equals on the message's callback.
            if (runnable == null) {
                return element == null || element.message == null || element.message.getCallback() == null;
            }
            return element != null && element.message != null && runnable.equals(element.message.getCallback());
        }
    };

    static final QueueUtils.QueueFilter<Message, Runnable> removeCallbackFilter = new QueueUtils.QueueFilter<Message, Runnable>() {
        @Override
        public boolean matches(Message element, Runnable runnable) {
            if (runnable == null) {
                return element == null || element.getCallback() == null;
            }
            return element != null && runnable.equals(element.getCallback());
        }
    };

    class FlushTask implements Runnable {
        @Override
        public void run() {
            // Front messages go first so they stay ahead of the held ones; held messages keep
            // their stored uptime, so the Handler orders them by time.
            flushFront();
            flushPending();
        }

        void flushPending() {
            while (!pendingMessages.isEmpty()) {
                TimedMessage pending = pendingMessages.poll();
                if (handler != null) {
                    handler.sendMessageAtTime(pending.message, pending.timeMillis);
                }
            }
        }

        void flushFront() {
            while (!frontMessages.isEmpty()) {
                if (handler != null) {
                    handler.sendMessageAtFrontOfQueue(frontMessages.poll());
                }
            }
        }
    }

    class WorkerThread extends HandlerThread {
        WorkerThread(String name) {
            super(name);
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            synchronized (lock) {
                // new Handler() binds to the current thread's looper, which here is the worker's.
                handler = new Handler();
            }
            // Posted rather than run inline, so the flush executes once the loop below starts.
            handler.post(new FlushTask());
            // Keep the looper running after uncaught errors
            while (true) {
                try {
                    Looper.loop();
                } catch (Throwable t) {
                    // suppress
                }
            }
        }
    }
}
