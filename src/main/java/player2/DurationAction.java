package player2;

import callback.PlayerListener;

import df2.a0_2;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Action carrying one duration value, passed unchanged to onDurationChanged.
 */
final class DurationAction extends Lambda implements l_2 {
    final long duration;

    DurationAction(long duration) {
        super(1);
        this.duration = duration;
    }

    @Override
    public Object f(Object obj) {
        // obj must be a PlayerListener, or the cast throws.
        dispatch((PlayerListener) obj);
        return a0_2.a;
    }

    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onDurationChanged(this.duration);
    }
}
