/*
 * Singleton argument producer that returns the AssemFragmentState it receives unchanged;
 * BaseMessageBoxFragment passes it to both AssemVMLazy constructions.
 */
package com.bytedance.snail.inbox.impl.ui.messagebox;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda implements Function1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public final AssemFragmentState invoke(AssemFragmentState state) {
        Intrinsics.checkNotNullParameter(state, "$this$null");
        return state;
    }

    public IdentityFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Generic entry point; an argument that is not an AssemFragmentState fails the cast.
        return invoke((AssemFragmentState) p1);
    }
}
