/*
 * Function bound to a mutable property reference, which FeedItem's liked flow observer calls with
 * each value; invoke unboxes the Boolean, so a null value throws, then passes it boxed to set and
 * returns Unit.
 */
package app.feed2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KMutableProperty0;

final class LikedSetter extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        setLiked(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void setLiked(boolean z2) {
        ((KMutableProperty0) this.receiver).set(Boolean.valueOf(z2));
    }

    LikedSetter(Object obj) {
        super(1, obj, KMutableProperty0.class, "set", "set(Ljava/lang/Object;)V", 0);
    }
}
