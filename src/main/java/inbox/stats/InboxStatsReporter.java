/*
 * Sends one onboarding add-friends tracking event for inbox stats. The entry source comes from the
 * optional EnterFromProvider and is turned into a string. Each of three named counts in countMap
 * is reduced to a 1, 0 or -1 flag by encodeCount.
 */
package inbox.stats;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;

import java.util.Map;

import app.ext.ValueUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import enterfrom.EnterFromProvider;

import analytics2.FriendsTracker;

public final class InboxStatsReporter {

    private final EnterFromProvider enterFromProvider;

    public InboxStatsReporter(EnterFromProvider enterFromProvider) {
        this.enterFromProvider = enterFromProvider;
    }

    public final void reportInboxStats(String type, boolean isNew, Map<String, Integer> countMap) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(countMap, "countMap");
        // A null provider, or a provider returning null, leaves the name null, and orDefault then
        // supplies its default.
        SnailEnterFrom enterFrom = enterFromProvider != null ? enterFromProvider.getEnterFrom() : null;
        String enterFromName = enterFrom != null ? enterFrom.toString() : null;
        // For countMap {friend_request_count=3, suggest_user_count=0} the three flags sent are 1,
        // 0 and -1, since invite_friend_count is absent.
        FriendsTracker.INSTANCE.trackOnboardingAddFriends(ValueUtilsKt.orDefault$default(enterFromName, null, 1, null), type, ValueUtilsKt.booleanToInt(isNew), encodeCount(countMap.get("friend_request_count")), encodeCount(countMap.get("suggest_user_count")), encodeCount(countMap.get("invite_friend_count")));
    }

    // 1 for a positive count, 0 otherwise, -1 when the count is missing.
    private int encodeCount(Integer count) {
        if (count != null) {
            count.intValue();
            return (count.intValue() > 0 ? 1 : 0);
        }
        return -1;
    }
}
