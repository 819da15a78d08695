/*
 * Callback that captures a PlaybackOperation and passes it to onPlayerEvent on the
 * PlayerEventListener it is invoked with. PlayerEventDispatcher creates one for each executed
 * operation and passes it to ListenerSet.dispatch.
 */
package interceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import playback.PlaybackOperation;
import playback.PlayerEventListener;

import kotlin.jvm.internal.Intrinsics;

final class SourceNotifier extends Lambda implements Function1 {

    final PlaybackOperation operation;

    SourceNotifier(PlaybackOperation playbackOperation) {
        super(1);
        this.operation = playbackOperation;
    }

    @Override
    public Object invoke(Object o) {
        notifyListener((PlayerEventListener) o);
        return Unit.INSTANCE;
    }

    public final void notifyListener(PlayerEventListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onPlayerEvent(this.operation);
    }
}
