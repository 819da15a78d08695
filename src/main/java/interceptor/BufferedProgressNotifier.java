/*
 * Callback that, when invoked with a PlayerEventListener, calls its onBufferingProgress with the
 * buffered progress captured at construction. PlayerEventDispatcher creates one for each event and
 * passes it to ListenerSet.dispatch; invoke always returns Unit.
 */
package interceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import playback.PlayerEventListener;

import kotlin.jvm.internal.Intrinsics;

final class BufferedProgressNotifier extends Lambda implements Function1 {

    final long bufferedProgress;

    BufferedProgressNotifier(long j) {
        super(1);
        this.bufferedProgress = j;
    }

    @Override
    public Object invoke(Object o) {
        notifyListener((PlayerEventListener) o);
        return Unit.INSTANCE;
    }

    public final void notifyListener(PlayerEventListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onBufferingProgress(this.bufferedProgress);
    }
}
