/*
 * Identity function over AssemFragmentState, given as an argument when YourFriendsPage creates its
 * view model. The untyped invoke casts its argument, so anything other than an AssemFragmentState
 * throws ClassCastException, and null fails the non-null check.
 */
package friend.yourfriends;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda implements Function1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((AssemFragmentState) obj);
    }

    public final AssemFragmentState invoke(AssemFragmentState assemFragmentState) {
        Intrinsics.checkNotNullParameter(assemFragmentState, "$this$null");
        return assemFragmentState;
    }
}
