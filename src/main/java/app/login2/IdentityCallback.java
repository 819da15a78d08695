/*
 * Function passed in when the login view model is created; it returns the given AssemFragmentState
 * unchanged, so no state is altered. A null argument is rejected by the non-null check, and one
 * shared INSTANCE is used.
 */
package app.login2;

import kotlin.jvm.functions.Function1;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityCallback extends Lambda implements Function1 {
    public static final IdentityCallback INSTANCE = new IdentityCallback();

    public final AssemFragmentState identity(AssemFragmentState event) {
        Intrinsics.checkNotNullParameter(event, "$this$null");
        return event;
    }

    @Override
    public Object invoke(Object p1) {
        return this.identity((AssemFragmentState) p1);
    }

    public IdentityCallback() {
        super(1);
    }
}
