/*
 * Reducer passed to the feed view model's setState when the Moments tab is re-clicked; it returns
 * a copy of the state whose third copy argument is a new EventWrapper holding true.
 */
package app.moments;

import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import assem.vm.EventWrapper;

final class MarkRefreshPendingOnBottomTab extends Lambda<AbsFeedFragment.State> implements Function1<AbsFeedFragment.State, AbsFeedFragment.State> {
    public static final MarkRefreshPendingOnBottomTab INSTANCE = new MarkRefreshPendingOnBottomTab();

    @Override
    public final AbsFeedFragment.State invoke(AbsFeedFragment.State state) {
        // The other copy arguments are null, and the two trailing arguments select which fields
        // keep their current values.
        return AbsFeedFragment.State.copy$default(state, null, null, new EventWrapper(Boolean.TRUE), null, null, null, null, 123, null);
    }

    MarkRefreshPendingOnBottomTab() {
        super(1);
    }
}
