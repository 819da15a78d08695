/*
 * Timer task that logs the delay it was scheduled with, then releases the retry scheduler's mutex,
 * freeing a held send lock once delayMs has passed.
 */
package im.core.client;

import java.util.TimerTask;

public final class MutexUnlockTask extends TimerTask {
    final SendMessageQueue.RetryScheduler<?> queue;
    final long delayMs;

    public MutexUnlockTask(SendMessageQueue.RetryScheduler<?> queue, long delayMs) {
        this.queue = queue;
        this.delayMs = delayMs;
    }

    @Override
    public void run() {
        // delayMs only feeds this log line; the task's timing is set by whoever schedules it.
        this.queue.getClientContext().getLogger().info("DefaultSendMessageQueue", "Unlock mutex after " + this.delayMs + " delay");
        this.queue.releaseMutex();
    }
}
