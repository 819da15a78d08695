package player2;

import callback.PlayerListener;

import df2.a0_2;

import app.feed.callbacks.l_2;

import rf2.o_2;
import rf2.q_2;

/**
 * Action carrying one duration value, passed unchanged to onDurationChanged.
 */
final class DurationAction extends q_2 implements l_2 {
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
        o_2.j(it, "it");
        it.onDurationChanged(this.duration);
    }
}
