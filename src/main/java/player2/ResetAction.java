/*
 * Carries no data, so one shared instance is reused. It calls onReset on one PlayerListener, and
 * PlayerEventForwarder posts it whenever the service reports onStop.
 */
package player2;

import callback.PlayerListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResetAction extends Lambda implements Function1 {
    public static final ResetAction instance = new ResetAction();

    ResetAction() {
        super(1);
    }

    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onReset();
    }

    @Override
    public Object invoke(Object obj) {
        dispatch((PlayerListener) obj);
        return Unit.INSTANCE;
    }
}
