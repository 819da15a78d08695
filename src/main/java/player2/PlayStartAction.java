package player2;

import callback.PlayerListener;

import df2.a0_2;

import app.feed.callbacks.l_2;

import rf2.o_2;
import rf2.q_2;

/**
 * Shared stateless action that calls onPlayStart on each listener.
 */
final class PlayStartAction extends q_2 implements l_2 {
    public static final PlayStartAction instance = new PlayStartAction();

    PlayStartAction() {
        super(1);
    }

    public final void dispatch(PlayerListener it) {
        o_2.j(it, "it");
        it.onPlayStart();
    }

    @Override
    public Object f(Object obj) {
        // obj must be a PlayerListener, or the cast throws.
        dispatch((PlayerListener) obj);
        return a0_2.a;
    }
}
