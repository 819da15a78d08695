/*
 * Exposes a FontSizeHelper's restoreProgress as a one-argument function on Float, so a
 * TextSizeBinder can report a new scale back to its helper. It goes through the static
 * restoreProgressFrom because restoreProgress is private.
 */
package app.sticker.textsticker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RestoreProgressRef extends FunctionReferenceImpl implements Function1 {
    RestoreProgressRef(Object receiver) {
        super(1, receiver, FontSizeHelper.class, "restoreProgress", "restoreProgress(F)V", 0);
    }

    @Override
    public Object invoke(Object f) {
        invoke(((Float) f).floatValue());
        return Unit.INSTANCE;
    }

    public final void invoke(float f) {
        FontSizeHelper.restoreProgressFrom((FontSizeHelper) this.receiver, f);
    }
}
