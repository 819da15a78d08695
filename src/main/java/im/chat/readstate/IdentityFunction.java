package im.chat.readstate;

import app.feed.callbacks.l_2;

import rf2.o_2;
import rf2.q_2;

import subscribe.AssemState;

/**
 * Stateless pass-through for assem state, so a single shared INSTANCE serves every caller.
 */
public final class IdentityFunction extends q_2<AssemState> implements l_2<AssemState, AssemState> {
    public static final IdentityFunction INSTANCE;

    static {
        INSTANCE = new IdentityFunction();
    }

    public IdentityFunction() {
        super(1);
    }

    @Override
    public final AssemState f(AssemState assemState0) {
        // A null state is rejected here instead of being passed on.
        o_2.i(assemState0, "$this$null");
        return assemState0;
    }
}
