/*
 * Wraps a CheckListener so that each check result, success or failure, goes to the wrapped
 * listener first and is then followed by the subclass's onCheckFinished hook. This gives
 * subclasses one place for work that must run after either outcome, once the result has been
 * delivered.
 */
package app.effect3;

import exception.EffectException;
import p72.CheckListener;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCheckListener implements CheckListener {
    private final CheckListener checkListener;

    public BaseCheckListener(CheckListener checkListener) {
        Intrinsics.checkNotNullParameter(checkListener, "checkListener");
        this.checkListener = checkListener;
    }

    @Override
    public void onCheckSuccess(boolean result) {
        this.checkListener.onCheckSuccess(result);
        onCheckFinished();
    }

    @Override
    public void onCheckFailed(EffectException effectError) {
        this.checkListener.onCheckFailed(effectError);
        onCheckFinished();
    }

    public abstract void onCheckFinished();
}
