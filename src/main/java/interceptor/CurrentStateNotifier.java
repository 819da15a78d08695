package interceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import player.PlaybackState;
import player.PlayerListener;

import rf2.o_2;

/**
 * Holds the playback state captured at construction. A new instance is made per event, and all
 * listeners share it.
 */
final class CurrentStateNotifier extends Lambda implements Function1 {

    final PlaybackState currentState;

    CurrentStateNotifier(PlaybackState playbackState) {
        super(1);
        this.currentState = playbackState;
    }

    @Override
    public Object invoke(Object o) {
        notifyListener((PlayerListener) o);
        return Unit.INSTANCE;
    }

    public final void notifyListener(PlayerListener it) {
        o_2.j(it, "it");
        it.onCurrentState(this.currentState);
    }
}
