package chat.storyreaction.quoted;

import app.feed.callbacks.l_2;

import rf2.o_2;
import rf2.q_2;

import app.subscribe.AssemFragmentState;

/**
 * Returns its input unchanged. It holds no state, so the single shared INSTANCE serves every
 * caller.
 */
public final class AssemFragmentStateIdentity extends q_2<AssemFragmentState> implements l_2<AssemFragmentState, AssemFragmentState> {
    public static final AssemFragmentStateIdentity INSTANCE = new AssemFragmentStateIdentity();

    public AssemFragmentStateIdentity() {
        super(1);
    }

    @Override
    public final AssemFragmentState f(AssemFragmentState assemFragmentState) {
        o_2.i(assemFragmentState, "$this$null");
        return assemFragmentState;
    }
}
