/*
 * Reports analytics events for finding, requesting, adding and inviting friends, and for contact
 * authorization, through one shared instance. Each method copies its arguments into a new map
 * under fixed snake_case keys, wraps the map in an AppLogEvent named after the event, and calls
 * reportEvent right away, so no state carries over between calls. Arguments passed to
 * checkNotNullParameter must be non-null, or the call fails before any event is built; unchecked
 * arguments may be null and are stored as null values. Integer flags are mostly converted to
 * strings, while counts and order numbers stay numeric.
 */
package analytics2;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;


import java.util.Map;

import app.storage3.SnailLogger;

import kotlin.jvm.internal.Intrinsics;

import tracking2.AppLogEvent;

public final class FriendsTracker {
    /**
     * Created eagerly in the static initializer; the private constructor keeps it the only
     * instance.
     */
    public static final FriendsTracker INSTANCE;

    static {
        FriendsTracker friendsTracker = new FriendsTracker();
        INSTANCE = friendsTracker;
    }

    private FriendsTracker() {
        super();
    }

    /**
     * Only enterFrom is null-checked; showCount is autoboxed, so show_cnt is sent as a number
     * rather than a string.
     */
    public final void trackFindFriendsNotice(String enterFrom, int showCount) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Map<String, Object> params = MapsKt.mutableMapOf();
        params.put("enter_from", enterFrom);
        params.put("show_cnt", showCount);
        AppLogEvent appLogEvent = new AppLogEvent("find_friends_notice", params);
        appLogEvent.reportEvent();
    }

    /**
     * All three counts stay numeric Integers; enterFrom is the only argument checked for null.
     */
    public final void trackEnterFindFriendsPage(String enterFrom, int friendCount, int newRequestCount, int oldRequestCount) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Map<String, Object> params = MapsKt.mutableMapOf();
        params.put("enter_from", enterFrom);
        params.put("friend_cnt", friendCount);
        params.put("new_request_cnt", newRequestCount);
        params.put("old_request_cnt", oldRequestCount);
        AppLogEvent appLogEvent = new AppLogEvent("enter_find_friends_page", params);
        appLogEvent.reportEvent();
    }

    /**
     * enterFrom is not null-checked, unlike the other three strings, so a null enter_from goes
     * into the map as a null value.
     */
    public final void trackInviteFriendsEntrance(String enterFrom, String actionType, String position, String type) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(type, "type");
        Map<String, Object> params = MapsKt.mutableMapOf();
        params.put("enter_from", enterFrom);
        params.put("action_type", actionType);
        params.put("position", position);
        params.put("type", type);
        AppLogEvent appLogEvent = new AppLogEvent("invite_friends_entrance", params);
        appLogEvent.reportEvent();
    }

    /**
     * Only actionType is required. Each Integer flag becomes its decimal string, so isRead = 1 is
     * sent as "1", while a null flag stays null; imprOrder and messageTime keep their numeric
     * types.
     */
    public final void trackFriendRequests(String enterFrom, String actionType, Integer imprOrder, String toUserId, Integer hasNote, Integer isRead, Integer isAccepted, Integer isCollapsed, Long messageTime, Integer isOver7d, String sceneType) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Map<String, Object> params = MapsKt.mutableMapOf();
        params.put("enter_from", enterFrom);
        params.put("action_type", actionType);
        params.put("impr_order", imprOrder);
        params.put("to_user_id", toUserId);
        params.put("has_note", hasNote != null ? hasNote.toString() : null);
        params.put("is_read", isRead != null ? isRead.toString() : null);
        params.put("is_accepted", isAccepted != null ? isAccepted.toString() : null);
        params.put("is_collapsed", isCollapsed != null ? isCollapsed.toString() : null);
        params.put("message_time", messageTime);
        params.put("is_over_7d", isOver7d != null ? isOver7d.toString() : null);
        params.put("scene_type", sceneType);
        AppLogEvent appLogEvent = new AppLogEvent("friend_requests", params);
        appLogEvent.reportEvent();
    }

    /**
     * No argument is null-checked, so all seven keys are always present, possibly with null
     * values; hasNote is sent as a string.
     */
    public final void trackAcceptRequests(String enterFrom, String searchId, String previousPage, String position, String toUserId, Integer hasNote, String scene) {
        Map<String, Object> params = MapsKt.mutableMapOf();
        params.put("enter_from", enterFrom);
        params.put("previous_page", previousPage);
        params.put("position", position);
        params.put("to_user_id", toUserId);
        params.put("has_note", hasNote != null ? hasNote.toString() : null);
        params.put("search_id", searchId);
        params.put("scene", scene);
        AppLogEvent appLogEvent = new AppLogEvent("accept_requests", params);
        appLogEvent.reportEvent();
    }

    /**
     * is_app_installed and social_info_recall_code are converted to strings here, so a recall code
     * of 3 is sent as "3"; impr_order stays an Integer.
     */
    public final void trackFollowRecommend(String enterFrom, String actionType, String sceneType, Integer imprOrder, String toUserId, String recSource, Integer socialInfoRecallCode, String reqId, Integer isAppInstalled) {
        Map<String, Object> params = MapsKt.mutableMapOf();
        params.put("enter_from", enterFrom);
        params.put("action_type", actionType);
        params.put("scene_type", sceneType);
        params.put("impr_order", imprOrder);
        params.put("to_user_id", toUserId);
        params.put("is_app_installed", isAppInstalled != null ? isAppInstalled.toString() : null);
        params.put("rec_source", recSource);
        params.put("social_info_recall_code", socialInfoRecallCode != null ? socialInfoRecallCode.toString() : null);
        params.put("req_id", reqId);
        AppLogEvent appLogEvent = new AppLogEvent("follow_recommend", params);
        appLogEvent.reportEvent();
    }

    /**
     * is_app_installed is converted to a string, but social_info_recall_code is stored as the
     * Integer itself in this event.
     */
    public final void trackClickAdd(String enterFrom, String previousPage, String toUserId, String reqId, String recSource, Integer socialInfoRecallCode, Integer isAppInstalled, String searchId, String scene, String position) {
        Map<String, Object> params = MapsKt.mutableMapOf();
        params.put("enter_from", enterFrom);
        params.put("previous_page", previousPage);
        params.put("to_user_id", toUserId);
        params.put("is_app_installed", isAppInstalled != null ? isAppInstalled.toString() : null);
        params.put("search_id", searchId);
        params.put("scene", scene);
        params.put("rec_source", recSource);
        params.put("req_id", reqId);
        params.put("social_info_recall_code", socialInfoRecallCode);
        // Unlike every other key, position is left out of the map entirely when null, instead of
        // being stored as a null value.
        if (position != null) {
            params.put("position", position);
        }
        AppLogEvent appLogEvent = new AppLogEvent("click_add", params);
        appLogEvent.reportEvent();
    }

    /**
     * Neither argument is null-checked, so either key may carry a null value.
     */
    public final void trackInviteContactFriends(String enterFrom, String actionType) {
        Map<String, Object> params = MapsKt.mutableMapOf();
        params.put("enter_from", enterFrom);
        params.put("action_type", actionType);
        AppLogEvent appLogEvent = new AppLogEvent("invite_contact_friends", params);
        appLogEvent.reportEvent();
    }

    /**
     * toTab is the single parameter and must be non-null.
     */
    public final void trackChangeFindFriendsTab(String toTab) {
        Intrinsics.checkNotNullParameter(toTab, "toTab");
        Map<String, Object> params = MapsKt.mutableMapOf();
        params.put("to_tab", toTab);
        AppLogEvent appLogEvent = new AppLogEvent("change_find_friends_tab", params);
        appLogEvent.reportEvent();
    }

    /**
     * friendCount is autoboxed and sent as a number under friend_cnt.
     */
    public final void trackEnterMutualFriendsList(String enterFrom, int friendCount) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Map<String, Object> params = MapsKt.mutableMapOf();
        params.put("enter_from", enterFrom);
        params.put("friend_cnt", friendCount);
        AppLogEvent appLogEvent = new AppLogEvent("enter_mutual_friends_list", params);
        appLogEvent.reportEvent();
    }

    /**
     * None of the three values is checked; impr_order stays numeric.
     */
    public final void trackShowMutualFriendCell(String enterFrom, Integer imprOrder, String toUserId) {
        Map<String, Object> params = MapsKt.mutableMapOf();
        params.put("enter_from", enterFrom);
        params.put("impr_order", imprOrder);
        params.put("to_user_id", toUserId);
        AppLogEvent appLogEvent = new AppLogEvent("show_mutual_friend_cell", params);
        appLogEvent.reportEvent();
    }

    /**
     * Sends only enter_from; a null enterFrom fails the check before the map is built.
     */
    public final void trackClickSeeAll(String enterFrom) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Map<String, Object> params = MapsKt.mutableMapOf();
        params.put("enter_from", enterFrom);
        AppLogEvent appLogEvent = new AppLogEvent("click_see_all", params);
        appLogEvent.reportEvent();
    }

    /**
     * The four has_* ints are sent as strings via String.valueOf, so 0 becomes "0" and 1 becomes
     * "1"; nothing limits them to 0 or 1.
     */
    public final void trackOnboardingAddFriends(String enterFrom, String actionType, int hasContactPermission, int hasFriendRequests, int hasSuggestedFriends, int hasContactRelation) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Map<String, Object> params = MapsKt.mutableMapOf();
        params.put("enter_from", enterFrom);
        params.put("action_type", actionType);
        params.put("has_contact_permission", String.valueOf(hasContactPermission));
        params.put("has_friend_requests", String.valueOf(hasFriendRequests));
        params.put("has_suggested_friends", String.valueOf(hasSuggestedFriends));
        params.put("has_contact_relation", String.valueOf(hasContactRelation));
        AppLogEvent appLogEvent = new AppLogEvent("onboarding_add_friends", params);
        appLogEvent.reportEvent();
    }

    /**
     * Every value is fixed: enter_from is the toString of the onboarding_add_friends constant,
     * type is "contact" and enter_method is "auto".
     */
    public final void trackShowAuthorizePopUp() {
        Map<String, Object> params = MapsKt.mutableMapOf();
        params.put("enter_from", SnailEnterFrom.onboarding_add_friends.toString());
        params.put("type", "contact");
        params.put("enter_method", "auto");
        AppLogEvent appLogEvent = new AppLogEvent("show_authorize_pop_up", params);
        appLogEvent.reportEvent();
    }

    /**
     * Uses the same fixed values as trackShowAuthorizePopUp, plus status as a string, so status 2
     * is sent as "2".
     */
    public final void trackClickAuthorizePopUp(int status) {
        Map<String, Object> params = MapsKt.mutableMapOf();
        params.put("enter_from", SnailEnterFrom.onboarding_add_friends.toString());
        params.put("type", "contact");
        params.put("enter_method", "auto");
        params.put("status", String.valueOf(status));
        AppLogEvent appLogEvent = new AppLogEvent("click_authorize_pop_up", params);
        appLogEvent.reportEvent();
    }

    public final void trackAuthorizeFinish(int syncCount, String enterFrom) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        // Writes a local log line before reporting; the message is built by
        // AuthorizeFinishLogBlock, so the string is assembled only if the logger invokes the
        // block.
        SnailLogger.infoDefault(SnailLogger.instance, "trackAuthorizeFinish", false, new AuthorizeFinishLogBlock(syncCount, enterFrom), 2, null);
        // Onboarding triggers the authorization automatically; every other entry point is a button click.
        String enterMethod = Intrinsics.areEqual(enterFrom, SnailEnterFrom.onboarding_add_friends.toString()) ? "auto" : "click_button";
        Map<String, Object> params = MapsKt.mutableMapOf();
        params.put("enter_from", enterFrom);
        params.put("type", "contact");
        params.put("enter_method", enterMethod);
        // syncCount is autoboxed, so 12 is sent as the number 12, not the string "12".
        params.put("sync_cnt", syncCount);
        AppLogEvent appLogEvent = new AppLogEvent("authorize_finish", params);
        appLogEvent.reportEvent();
    }

    public final void trackStayTime(long duration, SnailEnterFrom enterFrom) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        // The one method that builds a read-only map from pairs; the enum enterFrom is sent
        // through toString and duration is boxed to a Long.
        Map params = MapsKt.mapOf(
                TuplesKt.to("enter_from", enterFrom.toString()),
                TuplesKt.to("duration", Long.valueOf(duration))
        );
        AppLogEvent appLogEvent = new AppLogEvent("stay_time", params);
        appLogEvent.reportEvent();
    }
}
