/*
 * Keeps one process-wide state flow of read index entries keyed by string, plus a concurrent map
 * of jobs keyed by arbitrary objects. The flow is created lazily through DataFlowFactory.
 */
package store2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import readreceipt.ReadIndexEntry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UserDataStore {
    public static final UserDataStore instance = new UserDataStore();

    private static final ConcurrentHashMap<Object, Job> jobs = new ConcurrentHashMap<>();
    private static final Lazy dataFlowDelegate;

    private UserDataStore() {
    }

    public final ConcurrentHashMap<Object, Job> getJobs() {
        return jobs;
    }

    public final MutableStateFlow<Map<String, ReadIndexEntry>> getDataFlow() {
        return (MutableStateFlow)dataFlowDelegate.getValue();
    }

    /**
     * Replaces the whole map rather than merging into it; a null map throws before the flow is
     * touched.
     */
    public final void updateData(Map<String, ReadIndexEntry> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.getDataFlow().setValue(data);
    }

    static {
        dataFlowDelegate = LazyKt.lazy(DataFlowFactory.instance);
    }
}
