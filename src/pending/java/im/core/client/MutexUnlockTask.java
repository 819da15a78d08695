package im.core.client;

import java.util.TimerTask;

/**
 * Releases a send queue's mutex when the timer fires. delayMs only appears in the log line; the
 * timer schedule sets the real delay.
 */
public final class MutexUnlockTask extends TimerTask {
    final RetryScheduler.SendQueue queue;
    final long delayMs;

    public MutexUnlockTask(RetryScheduler.SendQueue queue, long delayMs) {
        this.queue = queue;
        this.delayMs = delayMs;
    }

    @Override
    public void run() {
        RetryScheduler.SendQueue.getClientContext(this.queue).getLogger().log("DefaultSendMessageQueue", "Unlock mutex after " + this.delayMs + " delay");
        // The log line is written before the mutex is released.
        this.queue.releaseMutex();
    }
}
