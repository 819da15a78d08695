/*
 * A shared one-argument Kotlin function that returns the given fragment state unchanged, throwing
 * on null through Kotlin's parameter check. ChatListAssem passes it when it looks up its view
 * model in activity scope.
 */
package app.chatlist;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public final AssemFragmentState invoke(AssemFragmentState $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        return $this$null;
    }
}
