/*
 * Base for activity operations: run forwards to apply, which does nothing unless overridden, and
 * getOpName gives each subclass its short code.
 */
package app.inspect;

import android.app.Activity;

import app.model3.PairList;

public abstract class ActivityOperation {
    public void apply(Activity activity, String data, PairList result) throws IllegalAccessException {
    }

    public abstract String getOpName();

    public final void run(Activity activity, String data, PairList result) throws IllegalAccessException{
        apply(activity, data, result);
    }
}
