/*
 * Kotlin property reference to the scrollToPosition event in a feed fragment State.
 * FeedScrollDelegate subscribes ScrollToPositionSubscriber through its single INSTANCE, whose get
 * casts the receiver to State.
 */
package app.feed.comment;

import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment;

import kotlin.jvm.internal.PropertyReference1Impl;

final class ScrollToPositionProperty extends PropertyReference1Impl {
    public static final ScrollToPositionProperty INSTANCE = new ScrollToPositionProperty();

    @Override
    public Object get(Object receiver) {
        return ((AbsFeedFragment.State) receiver).getScrollToPosition();
    }

    ScrollToPositionProperty() {
        super(AbsFeedFragment.State.class, "scrollToPosition", "getScrollToPosition()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
    }
}
