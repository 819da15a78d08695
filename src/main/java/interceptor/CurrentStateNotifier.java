/*
 * Callback that carries one PlayerState and, for each PlayerEventListener it is invoked with,
 * calls onCurrentStateChanged with that state. PlayerEventDispatcher builds a new one for each
 * state change and passes it to ListenerSet.dispatch.
 */
package interceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import playback.PlayerState;
import playback.PlayerEventListener;

import kotlin.jvm.internal.Intrinsics;

final class CurrentStateNotifier extends Lambda implements Function1 {

    final PlayerState currentState;

    CurrentStateNotifier(PlayerState playbackState) {
        super(1);
        this.currentState = playbackState;
    }

    @Override
    public Object invoke(Object o) {
        notifyListener((PlayerEventListener) o);
        return Unit.INSTANCE;
    }

    public final void notifyListener(PlayerEventListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onCurrentStateChanged(this.currentState);
    }
}
