package chat.report;

import app.feed.callbacks.l_2;

import rf2.o_2;
import rf2.q_2;

import app.subscribe.AssemFragmentState;

/**
 * Hands the fragment state back unchanged; ChatReportFragment passes it when requesting
 * MessageListViewModel.
 */
public final class IdentityMapper extends q_2 implements l_2 {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    public IdentityMapper() {
        super(1);
    }

    /**
     * Input must be an AssemFragmentState; any other type fails the cast.
     */
    @Override
    public Object f(Object o) {
        return f((AssemFragmentState) o);
    }

    public final AssemFragmentState f(AssemFragmentState it) {
        o_2.i(it, "$this$null");
        return it;
    }
}
