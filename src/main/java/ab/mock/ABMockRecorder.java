/*
 * Collects config keys for a mock store in the background. record puts each key on a shared
 * blocking queue and, on first use, starts one thread running RecordWorker, which takes keys from
 * that queue, reads each value from ABConfigProvider and puts it into ABMockStore. If the worker
 * catches any Throwable it sets disabled, and from then on record drops keys without queuing them.
 */
package ab.mock;

import android.os.Build;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.LinkedTransferQueue;

import kotlin.jvm.internal.Intrinsics;

public final class ABMockRecorder {

    public static final ABMockRecorder INSTANCE = new ABMockRecorder();

    /**
     * SDK levels above 21 get a LinkedTransferQueue, older ones a LinkedBlockingQueue, and both
     * are created without a capacity argument.
     */
    private static final BlockingQueue<String> queue = (Build.VERSION.SDK_INT > 21 ? new LinkedTransferQueue<>() : new LinkedBlockingQueue<>());

    private static volatile boolean started = false;

    private static volatile boolean disabled = false;

    private static volatile Thread thread = null;

    private ABMockRecorder() {
    }

    // Accessors used by RecordWorker.
    public static final BlockingQueue getQueue(ABMockRecorder recorder) {
        return queue;
    }

    public static final void setDisabled(ABMockRecorder recorder, boolean value) {
        disabled = value;
    }

    private final synchronized void startThread() {
        // The check repeats under the lock because record reads the volatile started without it,
        // so two callers racing past that read still start only one thread.
        if (!started || thread == null) {
            started = true;
            thread = new Thread(RecordWorker.INSTANCE, "ABMockRecord");
            Thread recordThread = thread;
            if (recordThread != null) {
                recordThread.start();
            }
        }
    }

    public final void record(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        if (disabled) {
            return;
        }
        queue.offer(key);
        if (started) {
            return;
        }
        startThread();
    }
}
