/*
 * Identity mapping from an AssemFragmentState to itself, shared through one singleton Function1:
 * invoke throws on a null argument through Intrinsics and otherwise returns the very same state
 * object.
 */
package im.quote;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityStateMapper extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {

    public static final IdentityStateMapper INSTANCE = new IdentityStateMapper();

    public IdentityStateMapper() {
        super(1);
    }

    @Override
    public final AssemFragmentState invoke(AssemFragmentState invoke) {
        Intrinsics.checkNotNullParameter(invoke, "$this$null");
        return invoke;
    }
}
