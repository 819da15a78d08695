/*
 * Callback that captures a SeekState and calls onSeekStateChanged with it on the
 * PlayerEventListener it is invoked with. PlayerEventDispatcher builds one for each seek-state
 * event and passes it to ListenerSet.dispatch.
 */
package interceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import playback.PlayerEventListener;
import playback.SeekState;

import kotlin.jvm.internal.Intrinsics;

final class SeekNotifier extends Lambda implements Function1 {

    final SeekState seekState;

    SeekNotifier(SeekState seekState2) {
        super(1);
        this.seekState = seekState2;
    }

    @Override
    public Object invoke(Object o) {
        notifyListener((PlayerEventListener) o);
        return Unit.INSTANCE;
    }

    public final void notifyListener(PlayerEventListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onSeekStateChanged(this.seekState);
    }
}
