/*
 * Returns its AssemFragmentState argument unchanged after a null check. QuotedAreaAssem passes the
 * shared INSTANCE to its view-model delegate, so the state reaches the delegate untouched.
 */
package chat.storyreaction.quoted;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityLambda
        extends Lambda<AssemFragmentState>
        implements Function1<AssemFragmentState, AssemFragmentState> {
    public static final IdentityLambda INSTANCE = new IdentityLambda();

    public IdentityLambda() {
        super(1);
    }

    @Override
    public final AssemFragmentState invoke(AssemFragmentState state) {
        Intrinsics.checkNotNullParameter(state, "$this$null");
        return state;
    }
}
