/*
 * Callback that captures one LoadingState and, when invoked with a PlayerEventListener, calls its
 * onLoadingStateChanged with that state. PlayerEventDispatcher builds one for each loading-state
 * event and passes it to ListenerSet.dispatch.
 */
package interceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import playback.LoadingState;
import playback.PlayerEventListener;

import kotlin.jvm.internal.Intrinsics;

final class LoadingStateNotifier extends Lambda implements Function1 {

    final LoadingState loadingState;

    LoadingStateNotifier(LoadingState loadingState2) {
        super(1);
        this.loadingState = loadingState2;
    }

    @Override
    public Object invoke(Object o) {
        notifyListener((PlayerEventListener) o);
        return Unit.INSTANCE;
    }

    public final void notifyListener(PlayerEventListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onLoadingStateChanged(this.loadingState);
    }
}
