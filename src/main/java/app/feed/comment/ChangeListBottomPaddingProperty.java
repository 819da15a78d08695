/*
 * Kotlin property reference that reads the changeListBottomPadding event from a feed fragment
 * State. FeedListController passes its single INSTANCE to the view-model subscription that feeds
 * ListBottomPaddingSubscriber.
 */
package app.feed.comment;

import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment;

import kotlin.jvm.internal.PropertyReference1Impl;

final class ChangeListBottomPaddingProperty extends PropertyReference1Impl {
    public static final ChangeListBottomPaddingProperty INSTANCE = new ChangeListBottomPaddingProperty();

    @Override
    public Object get(Object receiver) {
        return ((AbsFeedFragment.State) receiver).getChangeListBottomPadding();
    }

    ChangeListBottomPaddingProperty() {
        super(AbsFeedFragment.State.class, "changeListBottomPadding", "getChangeListBottomPadding()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
    }
}
