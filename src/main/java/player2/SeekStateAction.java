/*
 * Function that passes a captured SeekState to one PlayerListener's onSeekStateChanged.
 * PlayerEventForwarder posts one for each seek-state change after checking that the state is not
 * null.
 */
package player2;

import callback.PlayerListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import playback.SeekState;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SeekStateAction extends Lambda implements Function1 {
    final SeekState seekState;

    SeekStateAction(SeekState seekState) {
        super(1);
        this.seekState = seekState;
    }

    @Override
    public Object invoke(Object obj) {
        dispatch((PlayerListener) obj);
        return Unit.INSTANCE;
    }

    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onSeekStateChanged(this.seekState);
    }
}
