package app.feed.friends;

import app.feed.callbacks.OneArgFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

/**
 * Stateless identity over AssemFragmentState, shared through INSTANCE. A null state fails the
 * non-null check instead of passing through.
 */
public final class MomentsScopeIdentity extends Lambda<AssemFragmentState> implements OneArgFunction<AssemFragmentState, AssemFragmentState>  {
    public static final MomentsScopeIdentity INSTANCE = new MomentsScopeIdentity();

    @Override
    public AssemFragmentState invoke2(AssemFragmentState state) {
        return identity(state);
    }

    public MomentsScopeIdentity() {
        super(1);
    }

    public final AssemFragmentState identity(AssemFragmentState $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        return $this$null;
    }
}
