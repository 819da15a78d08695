package player2;

import callback.PlayerListener;

import df2.a0_2;

import player.playlist.PlayMode;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Action carrying one play mode. Every listener it is applied to receives the same value.
 */
final class PlayModeAction extends Lambda implements l_2 {
    final PlayMode playMode;

    PlayModeAction(PlayMode playMode) {
        super(1);
        this.playMode = playMode;
    }

    @Override
    public Object f(Object obj) {
        // obj must be a PlayerListener, or the cast throws.
        dispatch((PlayerListener) obj);
        return a0_2.a;
    }

    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onPlayModeChanged(this.playMode);
    }
}
