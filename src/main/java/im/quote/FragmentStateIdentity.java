/*
 * Identity function over fragment state: it rejects a null state and returns the same object it
 * was given. QuoteFragmentProvider passes its shared INSTANCE to the view model lazy.
 */
package im.quote;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentStateIdentity extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final FragmentStateIdentity INSTANCE = new FragmentStateIdentity();

    public FragmentStateIdentity() {
        super(1);
    }

    @Override
    public final AssemFragmentState invoke(AssemFragmentState assemFragmentState) {
        Intrinsics.checkNotNullParameter(assemFragmentState, "$this$null");
        return assemFragmentState;
    }
}
