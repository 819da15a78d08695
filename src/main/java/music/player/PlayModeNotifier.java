/*
 * Callback for one play-mode change. The controller builds one per change and passes it to its
 * ListenerSet's dispatch; each invoke casts its argument to PlayerListener and calls
 * onPlayModeChanged with the stored mode.
 */
package music.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import player.playlist.PlayMode;
import player.playlist.PlayerListener;

final class PlayModeNotifier extends Lambda implements Function1 {
    final PlayMode playMode;

    PlayModeNotifier(PlayMode playMode) {
        super(1);
        this.playMode = playMode;
    }

    @Override
    public Object invoke(Object obj) {
        dispatch((PlayerListener) obj);
        return Unit.INSTANCE;
    }

    public final void dispatch(PlayerListener playerListener) {
        Intrinsics.checkParameterIsNotNull(playerListener, "it");
        playerListener.onPlayModeChanged(this.playMode);
    }
}
