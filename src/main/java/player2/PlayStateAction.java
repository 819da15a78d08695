/*
 * Function that passes a captured state to one PlayerListener's onPlayStateChanged.
 * PlayerEventForwarder creates one from each onCurrentStateChanged event.
 */
package player2;

import callback.PlayerListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import playback.PlayState;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlayStateAction extends Lambda implements Function1 {
    final PlayState currentState;

    PlayStateAction(PlayState playState) {
        super(1);
        this.currentState = playState;
    }

    @Override
    public Object invoke(Object obj) {
        dispatch((PlayerListener) obj);
        return Unit.INSTANCE;
    }

    /**
     * A null listener fails the null check before the state is delivered.
     */
    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onPlayStateChanged(this.currentState);
    }
}
