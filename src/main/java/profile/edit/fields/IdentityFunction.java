/*
 * Function1 that returns its AssemFragmentState argument unchanged after a not-null check. It is
 * passed as the state mapper when NameEditFragment creates its view model lazily, and one shared
 * instance serves every caller.
 */
package profile.edit.fields;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda implements Function1 {

    public static final IdentityFunction instance = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return identity((AssemFragmentState) o);
    }

    public final AssemFragmentState identity(AssemFragmentState $this$null) {
        // A null state fails here with Kotlin's null-parameter exception instead of being passed
        // through.
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        return $this$null;
    }

}
