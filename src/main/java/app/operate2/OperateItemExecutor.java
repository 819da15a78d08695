package app.operate2;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

import app.inspect.ActivityFinishOp;
import app.inspect.ActivityOperation;
import app.model3.PairList;
import app.model3.ValuePair;

/**
 * Runs one item of a debug operation on an activity: the item's key names the activity operation
 * (its op name), its value is that operation's data; the outcome goes into result.
 */
public final class OperateItemExecutor {
    private static final List<ActivityOperation> OPERATIONS = Collections.singletonList(new ActivityFinishOp());

    private OperateItemExecutor() {
    }

    public static void executeItem(Activity activity, ValuePair item, PairList result) throws IllegalAccessException {
        for (ActivityOperation operation : OPERATIONS) {
            if (operation.getOpName().equals(item.key)) {
                operation.run(activity, item.value, result);
                return;
            }
        }
        result.addPair("Error", "operation_not_found");
    }
}
