/*
 * Status helpers for conversations: whether a conversation counts as recently active, and whether
 * a seen status means fully or partly read.
 */
package seen.status;

import app.im.config.RecentActivityDisplay;
import app.im.config3.ActivityStatusShowSettings;
import app.im.session.ImConversation;
import app.im.session2.BaseConversationItem;

import kotlin.jvm.internal.Intrinsics;

public final class SeenStatusKt {

    public static final boolean isRecentlyActive(ImConversation authStatus) {
        Intrinsics.checkNotNullParameter(authStatus, "<this>");

        // Example: last active 1000, threshold 300 and now 1200 give 1300 > 1200, so true; at now
        // 1300 the result is false. If the display is disabled, the result is false before the
        // time is read.
        return RecentActivityDisplay.instance.isRecentActivityEnabled() && (authStatus.getLastActiveTime() + ActivityStatusShowSettings.INSTANCE.getConfig().getRecentlyActiveThreshold()) > System.currentTimeMillis();
    }

    public static final boolean isReadOrPartial(BaseConversationItem.ConversationType2 seenStatus) {
        Intrinsics.checkNotNullParameter(seenStatus, "<this>");

        return seenStatus == BaseConversationItem.ConversationType2.ALL_SEEN ||
                seenStatus == BaseConversationItem.ConversationType2.PART_SEEN;
    }
}
