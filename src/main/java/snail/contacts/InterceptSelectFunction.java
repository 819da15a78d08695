/*
 * Function reference to the adapter's private interceptSelect, used as the click-intercept
 * listener; invoke unboxes the tag to an int and returns the Boolean result.
 */
package snail.contacts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class InterceptSelectFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        return selectIntercepted(((Number) o).intValue());
    }

    public final Boolean selectIntercepted(int newTag) {
        return SnailContactsSyncAdapter.access$interceptSelect((SnailContactsSyncAdapter) this.receiver, newTag);
    }

    InterceptSelectFunction(Object obj) {
        super(1, obj, SnailContactsSyncAdapter.class, "interceptSelect", "interceptSelect(I)Z", 0);
    }
}
