package chat.report;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the fragment state back unchanged; ChatReportFragment passes it when requesting
 * MessageListViewModel.
 * Returns the fragment state unchanged. It serves as the state mapper when the view model is
 * resolved.
 */
public final class IdentityMapper extends Lambda implements Function1 {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    /**
     * Input must be an AssemFragmentState; any other type fails the cast.
     */
    @Override
    public Object invoke(Object obj) {
        // Input that is not an AssemFragmentState throws ClassCastException.
        return identity((AssemFragmentState) obj);
    }

    public final AssemFragmentState identity(AssemFragmentState receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        return receiver;
    }

    public IdentityMapper() {
        super(1);
    }
}
