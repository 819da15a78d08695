/*
 * Routes a single Async value taken from a Tuple1 to one of three optional callbacks. A Loading
 * value goes to onLoading, a Fail value passes its error to onError, and a Success value passes
 * its value to onSuccess. subscribeSelect pairs it with SelectMapper.
 */
package app.rx;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

import app.webview3.Async;
import app.webview3.Fail;
import app.webview3.Loading;
import app.webview3.Success;
import com.bytedance.jedi.arch.Tuple1;

final class ResultDispatcher extends Lambda implements Function1 {
    final Function0 onLoading;
    final Function1 onError;
    final Function1 onSuccess;

    @Override
    public Object invoke(Object o) {
        dispatchResult((Tuple1) o);
        return Unit.INSTANCE;
    }

    public final void dispatchResult(Tuple1 tuple) {
        Intrinsics.checkNotNullParameter(tuple, "<name for destructuring parameter 0>");
        Async state = (Async) tuple.getValue();
        // Only one branch runs per value. A null value, or one that is none of these three types,
        // matches no branch and is ignored, and a null callback simply skips its case.
        if (state instanceof Loading) {
            Function0 loading = this.onLoading;
            if (loading != null) {
                loading.invoke();
            }
        } else if (state instanceof Fail) {
            Function1 error = this.onError;
            if (error != null) {
                error.invoke(((Fail) state).getError());
            }
        } else if (state instanceof Success) {
            Function1 success = this.onSuccess;
            if (success != null) {
                success.invoke(((Success) state).getValue());
            }
        }
    }

    /**
     * Argument order is loading, error, success, which is the order subscribeSelect passes them.
     */
    ResultDispatcher(Function0 onLoading, Function1 onError, Function1 onSuccess) {
        super(1);
        this.onLoading = onLoading;
        this.onError = onError;
        this.onSuccess = onSuccess;
    }
}
