/*
 * Identity function on AssemFragmentState that StatusPageFragment passes to assemViewModels; it
 * returns its argument unchanged, and a null argument fails the not-null check.
 */
package addfriend;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class StatusIdentity
        extends Lambda
        implements Function1 {

    public static final StatusIdentity INSTANCE =
            new StatusIdentity();

    public StatusIdentity() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return identity((AssemFragmentState) o);
    }

    public final AssemFragmentState identity(AssemFragmentState it) {
        Intrinsics.checkNotNullParameter(it, "$this$null");
        return it;
    }
}
