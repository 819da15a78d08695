/*
 * Singleton property reference that reads displayState from a FeedEmptyState. FriendsFeedFragment
 * passes it to select that slice of the empty-state view model's state.
 */
package app.feed.friends;

import kotlin.jvm.internal.PropertyReference1Impl;

final class DisplayStateProperty extends PropertyReference1Impl {
    public static final DisplayStateProperty INSTANCE = new DisplayStateProperty();

    @Override
    public Object get(Object receiver) {
        return ((FeedEmptyState) receiver).getDisplayState();
    }

    DisplayStateProperty() {
        super(FeedEmptyState.class, "displayState", "getDisplayState()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
    }
}
