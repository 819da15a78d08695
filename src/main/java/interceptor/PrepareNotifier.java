/*
 * Argument-free callback, used as the single INSTANCE, that calls onPrepare on the
 * PlayerEventListener it receives. PlayerEventDispatcher hands it to ListenerSet.dispatch from its
 * own onPrepare.
 */
package interceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import playback.PlayerEventListener;

import kotlin.jvm.internal.Intrinsics;

final class PrepareNotifier extends Lambda implements Function1 {

    public static final PrepareNotifier INSTANCE = new PrepareNotifier();

    PrepareNotifier() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        notifyListener((PlayerEventListener) o);
        return Unit.INSTANCE;
    }

    public final void notifyListener(PlayerEventListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onPrepare();
    }
}
