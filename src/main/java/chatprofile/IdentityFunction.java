/*
 * Singleton Kotlin function object that returns its AssemFragmentState argument as is;
 * ChatProfileAssem passes it to assemViewModels.
 */
package chatprofile;

import app.feed.callbacks.OneArgFunction;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

// Hands the view model state back unchanged.
public final class IdentityFunction extends Lambda implements Function1 {
    /**
     * One shared instance, since the function holds no state.
     */
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override // app.feed.callbacks.OneArgFunction
    public Object invoke(Object obj) {
        return identity((AssemFragmentState) obj);
    }

    public final AssemFragmentState identity(AssemFragmentState state) {
        // Throws on a null state before returning it.
        Intrinsics.checkNotNullParameter(state, "$this$null");
        return state;
    }
}
