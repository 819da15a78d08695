package player2;

import callback.PlayerListener;

import df2.a0_2;

import playback.ErrorCode;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Action carrying one error code. Each listener it is applied to receives the same ErrorCode.
 */
final class ErrorAction extends Lambda implements l_2 {
    final ErrorCode errorCode;

    ErrorAction(ErrorCode errorCode) {
        super(1);
        this.errorCode = errorCode;
    }

    @Override
    public Object f(Object obj) {
        // obj must be a PlayerListener, or the cast throws.
        dispatch((PlayerListener) obj);
        return a0_2.a;
    }

    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onError(this.errorCode);
    }
}
