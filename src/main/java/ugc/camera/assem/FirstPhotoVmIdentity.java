/*
 * Supplies the state mapping for the first photo view model: a one-argument function that returns
 * the AssemFragmentState it is given, unchanged, through one shared INSTANCE.
 */
package ugc.camera.assem;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirstPhotoVmIdentity extends Lambda implements Function1 {

    public static final FirstPhotoVmIdentity INSTANCE = new FirstPhotoVmIdentity();

    @Override
    public Object invoke(Object obj) {
        return identity((AssemFragmentState) obj);
    }

    public FirstPhotoVmIdentity() {
        super(1);
    }

    public final AssemFragmentState identity(AssemFragmentState $this$null) {
        // A null state throws here instead of being passed through.
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        return $this$null;
    }
}
