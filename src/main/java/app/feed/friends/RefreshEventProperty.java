/*
 * Singleton property reference that reads refreshEvent from a FeedEmptyState. FriendsFeedFragment
 * passes it to select that slice of the empty-state view model's state.
 */
package app.feed.friends;

import kotlin.jvm.internal.PropertyReference1Impl;

final class RefreshEventProperty extends PropertyReference1Impl {
    public static final RefreshEventProperty INSTANCE = new RefreshEventProperty();

    @Override
    public Object get(Object receiver) {
        return ((FeedEmptyState) receiver).getRefreshEvent();
    }

    RefreshEventProperty() {
        super(FeedEmptyState.class, "refreshEvent", "getRefreshEvent()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
    }
}
