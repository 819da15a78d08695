/*
 * Sends friend-request card analytics through FriendsTracker, using the page's enter_from
 * parameter. logShow reports a "show" event at most once per user key for the lifetime of a logger
 * instance. logEvent reports any event type without deduplication.
 */
package app.friendrequest;

import analytics2.FriendsTracker;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.friend.impl.ui.friendrequest.FriendRequestsFragment;

import friendrequest.FriendRequestItem;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.ext.ValueUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FriendRequestLogger {
    private final Map<String, String> params;
    /**
     * User keys that have already produced a show event, kept in insertion order. Every item whose
     * key resolves to the same string shares a single show event.
     */
    private final Set<String> loggedKeys = new LinkedHashSet();

    public FriendRequestLogger(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "params");
        this.params = map;
    }

    public final Map<String, String> getParams() {
        return this.params;
    }

    public final void logShow(FriendRequestItem friendRequestItem, int i, boolean z) {
        Intrinsics.checkNotNullParameter(friendRequestItem, "item");
        String orEmpty$default = ValueUtilsKt.orEmpty$default(friendRequestItem.getUser().getUser(), null, 1, null);
        // The first show for a key is logged and any later ones return here.
        if (this.loggedKeys.contains(orEmpty$default)) {
            return;
        }
        this.loggedKeys.add(orEmpty$default);
        logEvent(friendRequestItem, i, z, "show");
    }

    public final void logEvent(FriendRequestItem friendRequestItem, int i, boolean z, String str) {
        Intrinsics.checkNotNullParameter(friendRequestItem, "item");
        Intrinsics.checkNotNullParameter(str, "type");
        String orEmpty$default = ValueUtilsKt.orEmpty$default(friendRequestItem.getUser().getUser(), null, 1, null);
        FriendsTracker friendsTracker = FriendsTracker.INSTANCE;
        // If the params have no enter_from entry, null is passed on as the source.
        String str2 = this.params.get("enter_from");
        // The flags are sent as ints from booleanToInt. The sixth field is shouldLog's verdict,
        // the seventh is always false, the eighth is z, and the newest apply time is sent both raw
        // and as an isNewRequest flag.
        friendsTracker.trackFriendRequests(str2, str, i, orEmpty$default, friendRequestItem.getRequestMessageKey(), ValueUtilsKt.booleanToInt(shouldLog(str2, friendRequestItem)), ValueUtilsKt.booleanToInt(false), ValueUtilsKt.booleanToInt(z), friendRequestItem.getNewestApplyTime(), ValueUtilsKt.booleanToInt(FriendRequestsFragment.Companion.isNewRequest(friendRequestItem.getNewestApplyTime())), "card");
    }

    private final boolean shouldLog(String str, FriendRequestItem friendRequestItem) {
        // Xor with true negates the equality. For example, a read item from any source other than
        // onboarding_add_friends gives true, and an unread item always gives false.
        return (Intrinsics.areEqual(str, SnailEnterFrom.onboarding_add_friends.toString()) ^ true) && !friendRequestItem.isItemUnread();
    }
}
