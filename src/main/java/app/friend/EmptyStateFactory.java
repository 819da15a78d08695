/*
 * Builds the empty-list status for the friend-request screen from the friendRequestsEmptyBody
 * string, read through the app instance. FriendRequestsPage uses it as a lazy initializer, so it
 * runs on the first empty-status request, not when the page is created.
 */
package app.friend;

import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.tux.status.TuxStatusView;

import friendres.StringIds;

import kotlin.jvm.functions.Function0;

import status.StatusViews;

final class EmptyStateFactory extends kotlin.jvm.internal.Lambda<TuxStatusView.d_2> implements Function0<TuxStatusView.d_2> {
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();
    EmptyStateFactory() {
        super(0);
    }

    @Override
    public final TuxStatusView.d_2 invoke() {
        String emptyMsg = App.holder.getInst().getString(StringIds.friendRequestsEmptyBody);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyMsg, "App.inst.getString(R.str\u2026riendRequests_empty_body)");
        return StatusViews.createEmptyStatus(emptyMsg);
    }
}
