/*
 * Function that passes a captured position to one PlayerListener's onPositionChanged.
 * PlayerEventForwarder builds one from each onProgressUpdate, so progress reaches plugins as a
 * position.
 */
package player2;

import callback.PlayerListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PositionAction extends Lambda implements Function1 {
    final long position;

    PositionAction(long position) {
        super(1);
        this.position = position;
    }

    @Override
    public Object invoke(Object obj) {
        dispatch((PlayerListener) obj);
        return Unit.INSTANCE;
    }

    /**
     * A null listener fails the null check before the position is delivered.
     */
    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onPositionChanged(this.position);
    }
}
