/*
 * Returns the given state unchanged; FriendsFragment passes this singleton to each AssemVMLazy it
 * builds as the state function argument.
 */
package com.bytedance.snail.friend.impl.ui.friends;

import kotlin.jvm.functions.Function1;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda
implements Function1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    public final AssemFragmentState identity(AssemFragmentState assemFragmentState) {
        // A null state is rejected with an exception rather than passed through.
        Intrinsics.checkNotNullParameter(assemFragmentState, "$this$null");
        return assemFragmentState;
    }

    @Override
    public Object invoke(Object object) {
        return this.identity((AssemFragmentState)object);
    }
}
