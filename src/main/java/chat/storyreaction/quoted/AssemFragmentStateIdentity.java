/*
 * A singleton one-argument Kotlin function that returns the AssemFragmentState it is given,
 * unchanged. QuotedAreaViewHolder passes INSTANCE into its view-model delegate, so the state
 * passes through as it is.
 */
package chat.storyreaction.quoted;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class AssemFragmentStateIdentity extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
    public static final AssemFragmentStateIdentity INSTANCE = new AssemFragmentStateIdentity();

    public AssemFragmentStateIdentity() {
        // The 1 is the arity Kotlin's Lambda base class expects for a one-argument function.
        super(1);
    }

    @Override
    public final AssemFragmentState invoke(AssemFragmentState assemFragmentState) {
        // A null argument throws here instead of being returned.
        Intrinsics.checkNotNullParameter(assemFragmentState, "$this$null");
        return assemFragmentState;
    }
}
