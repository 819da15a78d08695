/*
 * Collects one connection result per API key and completes a task once the expected number of
 * results has arrived, failing the task if any result failed.
 */
package gms.api.internal;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.Set;

public final class PendingResults {
    private int pendingCount;
    private ArrayMap<ApiKey<?>, ConnectionResult> results;
    private ArrayMap<ApiKey<?>, String> errorMessages;
    private boolean anyFailed;
    private TaskCompletionSource<Map<ApiKey<?>, String>> resultTask;


    public final void onResult(ApiKey<?> key, ConnectionResult result, String message) {
        this.results.put(key, result);
        this.errorMessages.put(key, message);
        // Every call counts down, even for a key already recorded, whose entry is then
        // overwritten.
        this.pendingCount = pendingCount - 1;
        if (!result.isSuccess()) {
            this.anyFailed = true;
        }
        if (this.pendingCount == 0) {
            // Example: with two pending, one success and then one failure, the second call reaches
            // zero and sets an AvailabilityException built from all results.
            if (this.anyFailed) {
                AvailabilityException exception = new AvailabilityException(this.results);
                this.resultTask.setException(exception);
                return;
            }
            this.resultTask.setResult(this.errorMessages);
        }
    }
    public final Set<ApiKey<?>> keys() {
        return this.results.keySet();
    }


}
