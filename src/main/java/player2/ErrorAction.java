/*
 * Function that reports a captured ErrorCode to one PlayerListener through onError.
 * PlayerEventForwarder posts one each time the player service reports an error.
 */
package player2;

import callback.PlayerListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import playback.ErrorCode;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorAction extends Lambda implements Function1 {
    final ErrorCode errorCode;

    ErrorAction(ErrorCode errorCode) {
        super(1);
        this.errorCode = errorCode;
    }

    @Override
    public Object invoke(Object obj) {
        dispatch((PlayerListener) obj);
        return Unit.INSTANCE;
    }

    /**
     * A null listener fails the null check before onError is reached.
     */
    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onError(this.errorCode);
    }
}
