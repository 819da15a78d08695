/*
 * Singleton function that returns the AssemFragmentState it receives unchanged; it is used as the
 * state mapping for the cell's view model. The untyped invoke casts its argument, so any other
 * type throws ClassCastException.
 */
package chat.actionbar.cell;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityBlock extends Lambda implements Function1 {
    public static final IdentityBlock INSTANCE = new IdentityBlock();

    @Override
    public Object invoke(Object p) {
        return invoke((AssemFragmentState) p);
    }

    public final AssemFragmentState invoke(AssemFragmentState state) {
        Intrinsics.checkNotNullParameter(state, "$this$null");
        return state;
    }

    public IdentityBlock() {
        super(1);
    }
}
