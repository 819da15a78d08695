/*
 * Kotlin function reference to FeedEmptyVM.refreshTimestamp on a bound receiver.
 * FriendsFeedFragment installs it as the pull-to-refresh listener, and each invoke calls
 * refreshTimestamp and returns Unit.
 */
package app.feed.friends;

import kotlin.jvm.functions.Function0;

import com.bytedance.snail.feed.impl.ui.tab.model.FeedEmptyVM;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ManualRefreshReference extends FunctionReferenceImpl implements Function0  {
    ManualRefreshReference(Object receiver) {
        super(0, receiver, FeedEmptyVM.class, "refreshTimestamp", "refreshTimestamp()V", 0);
    }

    public final void refreshFeedList() {
        ((FeedEmptyVM) this.receiver).refreshTimestamp();
    }

    @Override
    public Unit invoke() {
        refreshFeedList();
        return Unit.INSTANCE;
    }
}
