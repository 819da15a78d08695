package chat.reply;

import app.subscribe.AssemFragmentState;

import app.feed.callbacks.l_2;

import rf2.o_2;
import rf2.q_2;

/**
 * Returns the fragment state unchanged; used as the state mapper in getConversation.
 */
public final class ReplyIdentityFunction
extends q_2<AssemFragmentState>
implements l_2<AssemFragmentState, AssemFragmentState> {
    public static final ReplyIdentityFunction INSTANCE = new ReplyIdentityFunction();

    public ReplyIdentityFunction() {
        super(1);
    }

    @Override
    public final AssemFragmentState f(AssemFragmentState assemFragmentState) {
        o_2.i(assemFragmentState, "$this$null");
        return assemFragmentState;
    }
}
