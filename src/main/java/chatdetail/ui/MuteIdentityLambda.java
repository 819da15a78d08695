/*
 * A one-argument function that returns the AssemFragmentState it receives, unchanged.
 * MuteBlockAssem passes its shared INSTANCE to assemViewModels when it sets up its view model.
 */
package chatdetail.ui;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MuteIdentityLambda extends Lambda implements Function1 {
    public static final MuteIdentityLambda INSTANCE = new MuteIdentityLambda();

    public MuteIdentityLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts the untyped argument, so a value that is not an AssemFragmentState fails with
        // ClassCastException here.
        return invoke2((AssemFragmentState) o);
    }

    public final AssemFragmentState invoke2(AssemFragmentState assemFragmentState) {
        Intrinsics.checkNotNullParameter(assemFragmentState, "$this$null");
        return assemFragmentState;
    }
}
