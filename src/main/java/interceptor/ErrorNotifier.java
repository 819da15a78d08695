/*
 * Callback that captures an ErrorCode and passes it to onError on the PlayerEventListener it is
 * invoked with. PlayerEventDispatcher creates one for each reported error and passes it to
 * ListenerSet.dispatch.
 */
package interceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import playback.ErrorCode;
import playback.PlayerEventListener;

import kotlin.jvm.internal.Intrinsics;

final class ErrorNotifier extends Lambda implements Function1 {

    final ErrorCode errorCode;

    ErrorNotifier(ErrorCode playerErrorCode) {
        super(1);
        this.errorCode = playerErrorCode;
    }

    @Override
    public Object invoke(Object o) {
        notifyListener((PlayerEventListener) o);
        return Unit.INSTANCE;
    }

    public final void notifyListener(PlayerEventListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onError(this.errorCode);
    }
}
