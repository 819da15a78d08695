/*
 * State configurer that returns the state it is given without change; GroupDetailIconFragment
 * passes INSTANCE to assemViewModels.
 */
package app.groupinfo.ui;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityConfigurer extends Lambda implements Function1 {

    public static final IdentityConfigurer INSTANCE = new IdentityConfigurer();

    public IdentityConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return configure((AssemFragmentState) obj);
    }

    public final AssemFragmentState configure(AssemFragmentState assemFragmentState) {
        // Rejects a null state before returning it, so invoke never returns null.
        Intrinsics.checkNotNullParameter(assemFragmentState, "$this$null");
        return assemFragmentState;
    }
}
