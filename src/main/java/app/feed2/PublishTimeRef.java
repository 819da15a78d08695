/*
 * One-argument function bound to one FeedItem, which getPublishTimeText passes to nowFlow's map2;
 * invoke takes the Number as a long time in milliseconds and returns the item's publishTime text.
 */
package app.feed2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PublishTimeRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        return invokePublishTime(((Number) obj).longValue());
    }

    public final String invokePublishTime(long j2) {
        return FeedItem.publishTimeOf((FeedItem) this.receiver, j2);
    }

    PublishTimeRef(Object obj) {
        super(1, obj, FeedItem.class, "publishTime", "publishTime(J)Ljava/lang/String;", 0);
    }
}
