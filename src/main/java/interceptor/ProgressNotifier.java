/*
 * Callback that captures one progress value and, when invoked with a PlayerEventListener, calls
 * its onProgressUpdate with it. PlayerEventDispatcher creates one for each progress event.
 */
package interceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import playback.PlayerEventListener;

import kotlin.jvm.internal.Intrinsics;

final class ProgressNotifier extends Lambda implements Function1 {

    final long progress;

    ProgressNotifier(long j) {
        super(1);
        this.progress = j;
    }

    @Override
    public Object invoke(Object o) {
        notifyListener((PlayerEventListener) o);
        return Unit.INSTANCE;
    }

    public final void notifyListener(PlayerEventListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onProgressUpdate(this.progress);
    }
}
