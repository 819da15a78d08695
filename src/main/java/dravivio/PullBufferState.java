/*
 * Holds a pull's bookkeeping as three SparseArrays keyed by an int: the PullRequest, the last pull
 * timestamp and the last successful pull timestamp for each key. The fields are final but the
 * arrays are mutable and exposed through getters, so callers change entries in place rather than
 * replacing the state. Equality, hashing and toString all delegate to the three arrays.
 */
package dravivio;

import android.util.SparseArray;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PullBufferState {
    private final SparseArray<Long> lastPullSuccessTimestamps;
    private final SparseArray<Long> lastPullTimestamps;
    private final SparseArray<PullRequest> requests;

    public PullBufferState() {
        // Mask 7 sets bits 1, 2 and 4, so the default-argument constructor replaces all three null
        // arguments with new empty SparseArrays.
        this(null, null, null, 7, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PullBufferState)) {
            return false;
        }
        PullBufferState pullBufferState = (PullBufferState) obj;
        return Intrinsics.areEqual(this.requests, pullBufferState.requests) && Intrinsics.areEqual(this.lastPullTimestamps, pullBufferState.lastPullTimestamps) && Intrinsics.areEqual(this.lastPullSuccessTimestamps, pullBufferState.lastPullSuccessTimestamps);
    }

    public int hashCode() {
        // Combines the three arrays' hashes with multiplier 31, in the same order equals compares
        // them.
        return (((this.requests.hashCode() * 31) + this.lastPullTimestamps.hashCode()) * 31) + this.lastPullSuccessTimestamps.hashCode();
    }

    public String toString() {
        return "DraviVioBufferState(requests=" + this.requests + ", lastPullTimestamps=" + this.lastPullTimestamps + ", lastPullSuccessTimestamps=" + this.lastPullSuccessTimestamps + ')';
    }

    public PullBufferState(SparseArray<PullRequest> requests, SparseArray<Long> lastPullTimestamps, SparseArray<Long> lastPullSuccessTimestamps) {
        Intrinsics.checkNotNullParameter(requests, "requests");
        Intrinsics.checkNotNullParameter(lastPullTimestamps, "lastPullTimestamps");
        Intrinsics.checkNotNullParameter(lastPullSuccessTimestamps, "lastPullSuccessTimestamps");
        this.requests = requests;
        this.lastPullTimestamps = lastPullTimestamps;
        this.lastPullSuccessTimestamps = lastPullSuccessTimestamps;
    }

    public PullBufferState(SparseArray requests, SparseArray lastPullTimestamps, SparseArray lastPullSuccessTimestamps, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-argument constructor: bit 1 defaults requests, bit 2 lastPullTimestamps
        // and bit 4 lastPullSuccessTimestamps. For example, mask 5 creates fresh requests and
        // success arrays but keeps the given lastPullTimestamps, which must then be non-null to
        // pass the check in the main constructor.
        this((mask & 1) != 0 ? new SparseArray() : requests, (mask & 2) != 0 ? new SparseArray() : lastPullTimestamps, (mask & 4) != 0 ? new SparseArray() : lastPullSuccessTimestamps);
    }

    public final SparseArray<PullRequest> getRequests() {
        return this.requests;
    }

    public final SparseArray<Long> getLastPullTimestamps() {
        return this.lastPullTimestamps;
    }

    public final SparseArray<Long> getLastPullSuccessTimestamps() {
        return this.lastPullSuccessTimestamps;
    }
}
