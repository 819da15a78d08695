/*
 * Selector function that returns its AssemFragmentState argument unchanged; FriendRequestsPage
 * passes it to assemViewModels. invoke casts the untyped argument, so any other type throws
 * ClassCastException and null fails the parameter check.
 */
package app.friend;

import kotlin.jvm.functions.Function1;

import app.subscribe.AssemFragmentState;

public final class IdentityFunction extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction();
    public IdentityFunction() {
        super(1);
    }

    public final AssemFragmentState identity(AssemFragmentState selectParentArg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectParentArg, "$this$null");
        return selectParentArg;
    }

    @Override
    public Object invoke(Object obj) {
        return identity((AssemFragmentState) obj);
    }
}
