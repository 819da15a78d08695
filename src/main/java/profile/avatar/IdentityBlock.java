/*
 * State block that returns the AssemFragmentState it receives unchanged and rejects null;
 * EditAvatarFragment passes its Instance to assemViewModels, so the view model's state is used as
 * given.
 */
package profile.avatar;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityBlock extends Lambda implements Function1 {
    public static final IdentityBlock Instance = new IdentityBlock();

    @Override
    public Object invoke(Object state) {
        return apply((AssemFragmentState) state);
    }

    public IdentityBlock() {
        super(1);
    }

    public final AssemFragmentState apply(AssemFragmentState state) {
        Intrinsics.checkNotNullParameter(state, "$this$null");
        return state;
    }
}
