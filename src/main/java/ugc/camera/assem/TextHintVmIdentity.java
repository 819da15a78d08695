/*
 * An identity function over AssemFragmentState, passed when resolving the text hint view model. It
 * returns its argument unchanged. A null argument fails the not-null check, and a non-state
 * argument fails the cast in the untyped invoke.
 */
package ugc.camera.assem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.subscribe.AssemFragmentState;

public final class TextHintVmIdentity extends Lambda implements Function1 {
    public static final TextHintVmIdentity INSTANCE = new TextHintVmIdentity();

    public TextHintVmIdentity() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((AssemFragmentState) obj);
    }

    public final AssemFragmentState invoke(AssemFragmentState state) {
        Intrinsics.checkNotNullParameter(state, "$this$null");
        return state;
    }
}
