/*
 * Checks that the given activity is the one a spec targets, then runs each of the spec's value
 * pairs against that activity. Every item writes into the one shared PairList, in list order. The
 * operator reports itself with type tag "A".
 */
package app.operate;

import android.app.Activity;

import app.model3.ParamSpec;
import app.model3.PairList;
import app.model3.ValuePair;

import app.operate2.OperateItemExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityOperator extends BaseOperator {
    @Override // app.operate.BaseOperator
    public boolean canExecute(Activity activity, ParamSpec operateData) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(operateData, "operateData");
        // This operator always answers false here. Its own execute override never consults this
        // answer, so a dispatch still runs the items.
        return false;
    }

    @Override // app.operate.BaseOperator
    public String getType() {
        return "A";
    }

    @Override // app.operate.BaseOperator
    public boolean execute(Activity activity, ParamSpec operateData, PairList result) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(operateData, "operateData");
        Intrinsics.checkNotNullParameter(result, "result");

        // A target of 0 matches any activity; otherwise it must be this activity's identity hash
        int targetTarget = operateData.getType();
        int currentTarget = System.identityHashCode(activity);
        // For example, a spec type of 12345 against an activity whose identity hash is 999 fails.
        // A spec type of 0 passes for any activity.
        if (currentTarget != targetTarget && targetTarget != 0) {
            // A mismatch is reported through the result list rather than thrown, so the caller
            // gets both this pair and the false return.
            result.addPair("Error", "activity_not_found");
            return false;
        }

        int i = 0;
        int size = operateData.getParams().size();
        // The size is read once before the loop, and each item appends to the same result list
        // after earlier items. An empty parameter list runs nothing and still returns true.
        while (i < size) {
            int i2 = i + 1;
            Object it = operateData.getParams().get(i);
            Intrinsics.checkNotNullExpressionValue(it, "operateData.params[i]");
            OperateItemExecutor.executeItem(activity, (ValuePair) it, result);
            i = i2;
        }
        return true;
    }
}
