package chatprofile;

import app.feed.callbacks.OneArgFunction;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import subscribe.VMState;

// Hands the view model state back unchanged.
public final class IdentityFunction extends Lambda implements Function1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override // app.feed.callbacks.OneArgFunction
    public Object invoke(Object obj) {
        // Arguments that are not VMState instances throw ClassCastException. Null is rejected by
        // the check in identity.
        return identity((VMState) obj);
    }

    public final VMState identity(VMState state) {
        Intrinsics.checkNotNullParameter(state, "$this$null");
        return state;
    }
}
