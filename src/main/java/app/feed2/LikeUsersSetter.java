/*
 * One-argument function bound to a mutable property reference, which FeedItem's likeUsers flow
 * observer calls with each list; invoke casts the value to a List, passes it to set and returns
 * Unit.
 */
package app.feed2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KMutableProperty0;

final class LikeUsersSetter extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        setLikeUsers((List) obj);
        return Unit.INSTANCE;
    }

    public final void setLikeUsers(List<NamedUid> list) {
        ((KMutableProperty0) this.receiver).set(list);
    }

    LikeUsersSetter(Object obj) {
        super(1, obj, KMutableProperty0.class, "set", "set(Ljava/lang/Object;)V", 0);
    }
}
