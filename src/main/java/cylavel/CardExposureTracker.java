/*
 * Reports recommendation cards to FriendsTracker. The entry source comes from the params map given
 * at construction, and the per-user recommendation fields come from each item's mob map. trackShow
 * reports each user id as shown at most once per tracker instance, because reportedIds is only
 * ever added to. Special users are sent as an invite-card entrance event; all other users go
 * through report as a follow-recommend event.
 */
package cylavel;

import kotlin.text.StringsKt;

import analytics2.FriendsTracker;

import app.ext.UserExtKt;
import app.ext.ValueUtilsKt;

import friendrequest.SuggestUserItem;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CardExposureTracker {
    private final Map<String, String> params;
    // Users whose card has already been reported as shown
    private final Set<String> reportedIds = new LinkedHashSet<>();

    public CardExposureTracker(Map<String, String> params) {
        Intrinsics.checkNotNullParameter(params, "params");

        this.params = params;
    }

    public final Map<String, String> getParams() {
        return this.params;
    }

    /**
     * Sends one follow-recommend event with the fixed element "card". The account flag is sent as
     * an int produced by booleanToInt.
     */
    public final void report(SuggestUserItem item, int pos, String event) {
        Intrinsics.checkNotNullParameter(item, "t");
        Intrinsics.checkNotNullParameter(event, "type");

        FriendsTracker tracker = FriendsTracker.INSTANCE;
        String enterFrom = this.params.get("enter_from");
        String userId = item.getUser().getUid();
        boolean hasAccount = UserExtKt.hasSnailAccount(item.getUser());
        String recSource = item.getMobMap().get("rec_source");
        String recallCodeText = item.getMobMap().get("social_info_recall_code");
        // A missing or non-numeric recall code is sent as null. For example, "12" gives 12 and
        // "abc" gives null.
        Integer recallCode = recallCodeText != null ? StringsKt.toIntOrNull(recallCodeText) : null;
        String reqId = item.getMobMap().get("req_id");

        tracker.trackFollowRecommend(enterFrom, event, "card", pos, userId, recSource, recallCode, reqId, ValueUtilsKt.booleanToInt(hasAccount));
    }

    public final void trackShow(SuggestUserItem item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");

        // The uid is passed through orDefault before use as the dedup key.
        String key = ValueUtilsKt.orDefault$default(item.getUser().getUid(), null, 1, null);
        if (this.reportedIds.contains(key)) {
            return;
        }

        // The id is recorded before either event fires, so any later call for the same user
        // returns early on either branch.
        this.reportedIds.add(key);
        if (item.isSpecialUser()) {
            FriendsTracker.INSTANCE.trackInviteFriendsEntrance(this.params.get("enter_from"),
                    "show",
                    "",
                    "invite_card");
        } else {
            this.report(item, position, "show");
        }
    }
}
