package player2;

import callback.PlayerListener;

import df2.a0_2;

import playback.ErrorCode;

import app.feed.callbacks.l_2;

import rf2.o_2;
import rf2.q_2;

/**
 * Action carrying one error code. Each listener it is applied to receives the same ErrorCode.
 */
final class ErrorAction extends q_2 implements l_2 {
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
        o_2.j(it, "it");
        it.onError(this.errorCode);
    }
}
