/*
 * Wraps FeedItem's private displayStatus as a one-argument Kotlin function bound to one item, so
 * getDisplayStatusLive can hand it to map2; invoke unboxes the incoming Number to an int and
 * returns the FeedItemDisplayStatus.
 */
package app.feed2;

import constant.FeedItemDisplayStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DisplayStatusRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        return invokeDisplayStatus(((Number) obj).intValue());
    }

    public final FeedItemDisplayStatus invokeDisplayStatus(int i2) {
        return FeedItem.displayStatusOf((FeedItem) receiver, i2);
    }

    DisplayStatusRef(Object obj) {
        super(1, obj, FeedItem.class, "displayStatus", "displayStatus(I)Lcom/bytedance/snail/feed/impl/constant/FeedItemDisplayStatus;", 0);
    }
}
