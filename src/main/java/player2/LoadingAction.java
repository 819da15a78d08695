/*
 * Function that passes a captured LoadingState to one PlayerListener's onLoadingChanged.
 * PlayerEventForwarder posts one for each onLoadingStateChanged event after checking that the
 * state is not null.
 */
package player2;

import callback.PlayerListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import playback.LoadingState;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadingAction extends Lambda implements Function1 {
    final LoadingState loadingState;

    LoadingAction(LoadingState loadingState) {
        super(1);
        this.loadingState = loadingState;
    }

    @Override
    public Object invoke(Object obj) {
        dispatch((PlayerListener) obj);
        return Unit.INSTANCE;
    }

    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onLoadingChanged(this.loadingState);
    }
}
