/*
 * Singleton property reference that reads startRefreshEvent from an AbsFeedFragment.State.
 * FriendsFeedFragment uses it to watch the moments tab view model, and get casts its receiver, so
 * any other state type fails there.
 */
package app.feed.friends;

import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment;

import kotlin.jvm.internal.PropertyReference1Impl;

final class StartRefreshEventProperty extends PropertyReference1Impl  {
    public static final StartRefreshEventProperty INSTANCE = new StartRefreshEventProperty();

    @Override
    public Object get(Object receiver) {
        return ((AbsFeedFragment.State) receiver).getStartRefreshEvent();
    }

    StartRefreshEventProperty() {
        super(AbsFeedFragment.State.class, "startRefreshEvent", "getStartRefreshEvent()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
    }
}
