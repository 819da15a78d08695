/*
 * Selector that returns a fragment state unchanged, so a subscriber receives the whole
 * AssemFragmentState.
 */
package app.ugc.editcover;

import app.subscribe.AssemFragmentState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentitySelector extends Lambda implements Function1 {
    @Override
    public Object invoke(Object state) {
        // The untyped entry point casts its argument, so an object of any other type throws
        // ClassCastException before identity runs.
        return identity((AssemFragmentState) state);
    }

    public final AssemFragmentState identity(AssemFragmentState $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        return $this$null;
    }

    public IdentitySelector() {
        super(1);
    }

    /**
     * Holds no fields, so one shared instance serves all callers.
     */
    public final static IdentitySelector INSTANCE = new IdentitySelector();;
}
