/*
 * Function bound to a mutable property reference, which FeedItem's privacy-status flow observer
 * calls with each value; invoke narrows any Number to an int, passes it boxed to set and returns
 * Unit.
 */
package app.feed2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KMutableProperty0;

final class PrivacyStatusSetter extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        setPrivacyStatus(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void setPrivacyStatus(int i2) {
        ((KMutableProperty0) this.receiver).set(Integer.valueOf(i2));
    }

    PrivacyStatusSetter(Object obj) {
        super(1, obj, KMutableProperty0.class, "set", "set(Ljava/lang/Object;)V", 0);
    }
}
