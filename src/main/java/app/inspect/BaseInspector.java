/*
 * Base for view operations: run calls applyWithResult, which by default drops the result list and
 * calls apply, a no-op unless a subclass overrides it.
 */
package app.inspect;

import android.view.View;

import app.model3.PairList;

public abstract class BaseInspector {
    public void applyWithResult(View view, String data, PairList result) throws InterruptedException {
        apply(view, data);
    }

    public void apply(View view, final String data) {
    }

    public final void run(View view, String data, PairList result) throws InterruptedException{
        applyWithResult(view, data, result);
    }

    public abstract String getOpName();

}
