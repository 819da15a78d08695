/*
 * Base for operators that act on an activity using a ParamSpec and collect output in a PairList.
 * Callers enter through dispatch, which checks the arguments and delegates to execute. The default
 * execute only returns canExecute's answer, so subclasses override execute to do real work.
 */
package app.operate;

import android.app.Activity;

import app.model3.ParamSpec;
import app.model3.PairList;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseOperator {

    /**
     * This default does no work and leaves the result list untouched.
     */
    public boolean execute(Activity activity, ParamSpec operateData, PairList result) throws IllegalAccessException, InterruptedException {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(operateData, "operateData");
        Intrinsics.checkNotNullParameter(result, "result");
        return canExecute(activity, operateData);
    }

    /**
     * Because this is final, every operator is entered the same way, with null checks done before
     * the overridable execute runs.
     */
    public final boolean dispatch(Activity activity, ParamSpec operateData, PairList result) throws IllegalAccessException, InterruptedException {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(operateData, "operateData");
        Intrinsics.checkNotNullParameter(result, "result");
        return execute(activity, operateData, result);
    }

    public abstract boolean canExecute(Activity activity, ParamSpec operateData);

    public abstract String getType();
}
