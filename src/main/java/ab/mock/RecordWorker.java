package ab.mock;

import abconfig.ABConfigProvider;
import kotlin.jvm.internal.Intrinsics;

final class RecordWorker implements Runnable {

    public static final RecordWorker INSTANCE = new RecordWorker();

    // Stores the current value of each queued key; after a failure, no new keys are accepted.
    @Override
    public final void run() {
        while (true) {
            try {
                // take() blocks until a key is queued, so the thread waits instead of spinning
                // while the queue is empty.
                String key = (String) ABMockRecorder.getQueue(ABMockRecorder.INSTANCE).take();
                ABMockStore aBMockStore = ABMockStore.INSTANCE;
                Intrinsics.checkExpressionValueIsNotNull(key, "key");
                aBMockStore.put(key, ABConfigProvider.getInstance().getValue(key));
            } catch (Throwable t) {
                // Only later record calls are refused. Keys already queued are still drained by
                // this loop.
                ABMockRecorder.setDisabled(ABMockRecorder.INSTANCE, true);
            }
        }
    }

    private RecordWorker() {
    }
}
