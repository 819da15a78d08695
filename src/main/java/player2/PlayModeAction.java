/*
 * Function that passes a captured PlayMode to one PlayerListener's onPlayModeChanged.
 * PlayerEventForwarder posts one for each play-mode change after checking that the mode is not
 * null.
 */
package player2;

import callback.PlayerListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import player.playlist.PlayMode;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlayModeAction extends Lambda implements Function1 {
    final PlayMode playMode;

    PlayModeAction(PlayMode playMode) {
        super(1);
        this.playMode = playMode;
    }

    @Override
    public Object invoke(Object obj) {
        dispatch((PlayerListener) obj);
        return Unit.INSTANCE;
    }

    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onPlayModeChanged(this.playMode);
    }
}
