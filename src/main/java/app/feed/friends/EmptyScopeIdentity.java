/*
 * Identity function over AssemFragmentState. Its singleton is handed to assemViewModels for the
 * empty-state view model, and invoke returns the argument unchanged after rejecting null.
 */
package app.feed.friends;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class EmptyScopeIdentity extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState>  {
    public static final EmptyScopeIdentity INSTANCE = new EmptyScopeIdentity();

    @Override
    public AssemFragmentState invoke(AssemFragmentState state) {
        return identity(state);
    }

    public EmptyScopeIdentity() {
        // Arity one, matching Function1.
        super(1);
    }

    public final AssemFragmentState identity(AssemFragmentState $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        return $this$null;
    }
}
