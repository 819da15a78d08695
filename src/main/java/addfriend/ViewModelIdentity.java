package addfriend;

import app.feed.callbacks.l_2;

import rf2.o_2;
import rf2.q_2;

import app.subscribe.AssemFragmentState;

/**
 * Passes the fragment state through unchanged when the view model is created.
 */
public final class ViewModelIdentity
        extends q_2
        implements l_2 {

    public static final ViewModelIdentity INSTANCE =
            new ViewModelIdentity();

    public ViewModelIdentity() {
        super(1);
    }

    /**
     * An argument that is not an AssemFragmentState fails the cast with ClassCastException.
     */
    @Override
    public Object f(Object o) {
        return identity((AssemFragmentState) o);
    }

    public final AssemFragmentState identity(AssemFragmentState it) {
        o_2.i(it, "$this$null");
        return it;
    }
}
