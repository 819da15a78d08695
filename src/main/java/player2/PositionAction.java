package player2;

import callback.PlayerListener;

import df2.a0_2;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Action carrying one position value, passed unchanged to onPositionChanged.
 */
final class PositionAction extends Lambda implements l_2 {
    final long position;

    PositionAction(long position) {
        super(1);
        this.position = position;
    }

    @Override
    public Object f(Object obj) {
        // obj must be a PlayerListener, or the cast throws.
        dispatch((PlayerListener) obj);
        return a0_2.a;
    }

    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onPositionChanged(this.position);
    }
}
