package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import syncmodel.ReportParams;
import syncmodel.SyncCallback;

public interface RemoteSyncer {
    /**
     * Kotlin suspending form; the continuation resumes when the sync completes.
     */
    Object sync(ReportParams reportParams, Continuation<? super Unit> continuation);

    void dispatch(String type, SyncCallback callback);
}
