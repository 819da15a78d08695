/*
 * Function that passes a captured duration value to one PlayerListener's onDurationChanged.
 * PlayerEventForwarder creates one for every onDurationChanged it receives.
 */
package player2;

import callback.PlayerListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DurationAction extends Lambda implements Function1 {
    final long duration;

    DurationAction(long duration) {
        super(1);
        this.duration = duration;
    }

    @Override
    public Object invoke(Object obj) {
        dispatch((PlayerListener) obj);
        return Unit.INSTANCE;
    }

    /**
     * A null listener fails the null check before any callback runs.
     */
    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onDurationChanged(this.duration);
    }
}
