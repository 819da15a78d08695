/*
 * Handles foreground emissions by casting each value to Boolean. When the value is false, it runs
 * the executor's enter-foreground actions; true does nothing, and the result is always Unit.
 */
package app.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoginStateHandler extends Lambda implements Function1 {
    public static final LoginStateHandler INSTANCE = new LoginStateHandler();

    @Override
    public Object invoke(Object p1) {
        onLoginStateChanged((Boolean) p1);
        return Unit.INSTANCE;
    }

    public final void onLoginStateChanged(Boolean it) {
        if (it == false) {

            GlobalActionExecutor.INSTANCE.invokeOnAppEnterForeground();
        }
    }

    LoginStateHandler() {
        super(1);
    }
}
