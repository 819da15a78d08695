package app.im.cell;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the given fragment state unchanged. Used as the state mapping when building the
 * view-model lazy.
 * Passes the view model state through unchanged. A value that is not an AssemFragmentState fails
 * the cast in the invoke(Object) bridge.
 */
public final class IdentityFunction extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    @NotNull
    public final AssemFragmentState invoke(@NotNull AssemFragmentState $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        return $this$null;
    }
}
