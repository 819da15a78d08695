/*
 * Kotlin property reference to the scrollToPositionWithOffset event in a feed fragment State.
 * FeedScrollDelegate hands its single INSTANCE to the subscription that feeds
 * ScrollInfoSubscriber, and get throws if the receiver is not a State.
 */
package app.feed.comment;

import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment;

import kotlin.jvm.internal.PropertyReference1Impl;

final class ScrollToPositionWithOffsetProperty extends PropertyReference1Impl {
    public static final ScrollToPositionWithOffsetProperty INSTANCE = new ScrollToPositionWithOffsetProperty();

    @Override
    public Object get(Object receiver) {
        return ((AbsFeedFragment.State) receiver).getScrollToPositionWithOffset();
    }

    ScrollToPositionWithOffsetProperty() {
        super(AbsFeedFragment.State.class, "scrollToPositionWithOffset", "getScrollToPositionWithOffset()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
    }
}
