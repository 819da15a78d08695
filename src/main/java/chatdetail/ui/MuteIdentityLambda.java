package chatdetail.ui;

import app.subscribe.AssemFragmentState;

import app.feed.callbacks.l_2;

import rf2.o_2;
import rf2.q_2;

/**
 * Stateless, with one shared instance passed to assemViewModels. It returns the fragment state it
 * is given.
 */
public final class MuteIdentityLambda extends q_2 implements l_2 {
    public static final MuteIdentityLambda INSTANCE = new MuteIdentityLambda();

    public MuteIdentityLambda() {
        super(1);
    }

    @Override
    public Object f(Object o) {
        return invoke2((AssemFragmentState) o);
    }

    /**
     * Returns its argument unchanged.
     */
    public final AssemFragmentState invoke2(AssemFragmentState assemFragmentState) {
        o_2.i(assemFragmentState, "$this$null");
        return assemFragmentState;
    }
}
