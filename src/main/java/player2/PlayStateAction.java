package player2;

import callback.PlayerListener;

import df2.a0_2;

import playback.PlayState;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Action carrying one play state. Every listener it is applied to receives the same value.
 */
final class PlayStateAction extends Lambda implements l_2 {
    final PlayState currentState;

    PlayStateAction(PlayState playState) {
        super(1);
        this.currentState = playState;
    }

    @Override
    public Object f(Object obj) {
        // obj must be a PlayerListener, or the cast throws.
        dispatch((PlayerListener) obj);
        return a0_2.a;
    }

    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onPlayStateChanged(this.currentState);
    }
}
