package im.chat.readstate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import subscribe.AssemState;

/**
 * Stateless pass-through for assem state, so a single shared INSTANCE serves every caller.
 */
public final class IdentityFunction extends Lambda<AssemState> implements Function1<AssemState, AssemState> {
    public static final IdentityFunction INSTANCE;

    static {
        INSTANCE = new IdentityFunction();
    }

    public IdentityFunction() {
        super(1);
    }

    @Override
    public final AssemState invoke(AssemState assemState0) {
        // A null state is rejected here instead of being passed on.
        Intrinsics.checkNotNullParameter(assemState0, "$this$null");
        return assemState0;
    }
}
