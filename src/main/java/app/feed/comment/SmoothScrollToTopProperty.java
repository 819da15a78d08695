/*
 * Kotlin property reference to the smoothScrollToTop event in a feed fragment State.
 * FeedScrollDelegate's local subscriber receives this event and resets the feed state instead of
 * scrolling.
 */
package app.feed.comment;

import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment;

import kotlin.jvm.internal.PropertyReference1Impl;

final class SmoothScrollToTopProperty extends PropertyReference1Impl {
    public static final SmoothScrollToTopProperty INSTANCE = new SmoothScrollToTopProperty();

    @Override
    public Object get(Object receiver) {
        return ((AbsFeedFragment.State) receiver).getSmoothScrollToTop();
    }

    SmoothScrollToTopProperty() {
        super(AbsFeedFragment.State.class, "smoothScrollToTop", "getSmoothScrollToTop()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
    }
}
