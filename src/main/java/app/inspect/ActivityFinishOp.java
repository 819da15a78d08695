/*
 * Finishes the given activity and records the outcome in the result list: "Data" set to "OK" on
 * success, or an "Error" marker with the stack trace under "ST" if finish throws.
 */
package app.inspect;

import android.app.Activity;
import android.util.Log;

import app.model3.PairList;

public final class ActivityFinishOp extends ActivityOperation {
    @Override
    public void apply(Activity activity, String data, PairList result) {
        try {
            activity.finish();
            result.addPair("Data", "OK");
        } catch (Throwable throwable) {
            result.addPair("Error", "error_with_stack_trace");
            result.addPair("ST", Log.getStackTraceString(throwable));
            Log.d("CodeLocator", "put value error " + Log.getStackTraceString(throwable));
        }
    }

    @Override
    public String getOpName() {
        return "CA";
    }
}
