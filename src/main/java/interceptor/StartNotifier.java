/*
 * Argument-free callback, used as the single INSTANCE, that calls onStart on the
 * PlayerEventListener it receives. PlayerEventDispatcher hands it to ListenerSet.dispatch from its
 * own onStart.
 */
package interceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import playback.PlayerEventListener;

import kotlin.jvm.internal.Intrinsics;

final class StartNotifier extends Lambda implements Function1 {

    public static final StartNotifier INSTANCE = new StartNotifier();

    StartNotifier() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        notifyListener((PlayerEventListener) o);
        return Unit.INSTANCE;
    }

    public final void notifyListener(PlayerEventListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onStart();
    }
}
