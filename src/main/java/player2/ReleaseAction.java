/*
 * Carries no data, so one shared instance serves every dispatch. It calls release on one
 * PlayerListener, and PlayerEventForwarder posts it from dismiss.
 */
package player2;

import callback.PlayerListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReleaseAction extends Lambda implements Function1 {
    public static final ReleaseAction instance = new ReleaseAction();

    ReleaseAction() {
        super(1);
    }

    /**
     * A null listener fails the null check before release is called.
     */
    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.release();
    }

    @Override
    public Object invoke(Object obj) {
        dispatch((PlayerListener) obj);
        return Unit.INSTANCE;
    }
}
