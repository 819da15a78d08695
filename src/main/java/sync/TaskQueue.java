package sync;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.CountDownLatch;

/** One hand-over between two threads: await blocks until the other side signals (each logs through its callback). */
public final class TaskQueue {
    private final CountDownLatch signalled = new CountDownLatch(1);

    public void signal(Function0<?> log) {
        log.invoke();
        signalled.countDown();
    }

    public void await(Function0<?> log) {
        log.invoke();
        try {
            signalled.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
