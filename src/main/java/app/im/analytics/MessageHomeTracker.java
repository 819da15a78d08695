/*
 * Builds analytics events for the message home page and sends each one as an AppLogEvent made from
 * a map of field names to values. Most events carry enter_from "homepage_message", and boolean
 * fields are sent as the strings "1" or "0". Chat-show and message-cell events are deduplicated
 * through a process-wide set of session keys. A chat show needs the session's IMUser: when the
 * wrapper lacks it, the user is fetched through ContactsApi and UserFetchCallback logs the event
 * later. The unread state stored by setUnreadState is read later by logHomepageEnter to derive
 * show_cnt and dot_type.
 */
package app.im.analytics;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.contacts.api.ContactsApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import app.im.contact.UserCallback;

import app.bulletin.SingleChatSessionVOWrapper;
import app.bulletin.TiktokMessageCellVO;
import app.chat.vo.MiddleViewVO;
import app.ext.ValueUtilsKt;
import app.im.session2.ConversationExtra;
import session.SystemExtra;

import session.SessionVO;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;


import app.chat.vo.right.ExtraRightViewContent;
import app.chat.vo.right.RightViewContent;
import app.chat.vo.right.RightViewVO;


import userstatus.UserStatusUtils;

import com.bytedance.snail.common.base.constant.MainTab;

import tracking2.AppLogEvent;

import java.util.Map;
import java.util.Set;

public final class MessageHomeTracker {
    public static final MessageHomeTracker instance = new MessageHomeTracker();
    /**
     * Keys of sessions already reported, each built as business id + "_" + session id. Entries are
     * only ever added, so a session's show event is sent at most once while the process lives.
     */
    private static final Set<String> reportedKeys;

    /**
     * Latest unread count and dot flag from setUnreadState. It stays null until that method is
     * first called; logHomepageEnter then sends show_cnt 0 and an empty dot_type.
     */
    private static Pair<Integer, Boolean> unreadState;

    /**
     * Action strings sent as action_type; logMessageCell deduplicates only SHOW.
     */
    public enum MessageAction {
        SHOW("show"),
        CLICK("click");

        private final String value;

        MessageAction(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * The value becomes the event's type field, and authorizeMethodOf maps each constant to an
     * enter_method.
     */
    public enum AuthorizePopupType {
        PUSH("push"),
        CONTACT("contact");

        private final String value;

        AuthorizePopupType(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public enum EntrySource {
        DRAW("draw"),
        CLICK_BOTTOM_TAB("click_bottom_tab"),
        /**
         * OTHER reports an empty string.
         */
        OTHER("");

        private final String value;

        EntrySource(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    private MessageHomeTracker() {
    }

    /**
     * The duration is boxed as a Long and sent unchanged; nothing here measures it.
     */
    public final void logStayTime(long durationMs) {
        new AppLogEvent("stay_time", MapsKt.mapOf(
                TuplesKt.to("enter_from", "homepage_message"),
                TuplesKt.to("duration", Long.valueOf(durationMs))
        )).reportEvent();
    }

    /**
     * actionName becomes the event name itself, so the caller chooses which event is sent.
     */
    public final void logUserAction(String actionName, String uid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionName, "actionName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uid, "uid");
        new AppLogEvent(actionName, MapsKt.mapOf(
                TuplesKt.to("enter_from", "homepage_message"),
                TuplesKt.to("to_user_id", uid)
        )).reportEvent();
    }

    public final void logDeleteChatListCheck(boolean isEnable, String uid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uid, "uid");
        new AppLogEvent("check_delete_chat_list", MapsKt.mapOf(
                TuplesKt.to("enter_from", "homepage_message"),
                TuplesKt.to("to_user_id", uid),
                TuplesKt.to("status", isEnable ? "1" : "0")
        )).reportEvent();
    }

    /**
     * The type field is fixed to "empty_page_button", whatever the action.
     */
    public final void logInviteFriends(MessageAction actionType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionType, "actionType");
        new AppLogEvent("invite_friends_entrance", MapsKt.mapOf(
                TuplesKt.to("action_type", actionType.getValue()),
                TuplesKt.to("enter_from", "homepage_message"),
                TuplesKt.to("type", "empty_page_button")
        )).reportEvent();
    }

    public final void logAuthorizePopupShow(AuthorizePopupType type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        new AppLogEvent("show_authorize_pop_up", MapsKt.mapOf(
                TuplesKt.to("enter_from", "homepage_message"),
                TuplesKt.to("type", type.getValue()),
                TuplesKt.to("enter_method", authorizeMethodOf(type))
        )).reportEvent();
    }

    /**
     * PUSH maps to "auto" and CONTACT to "click_button". The default branch throws
     * NoWhenBranchMatchedException if a constant is added without a case.
     */
    private final String authorizeMethodOf(AuthorizePopupType type) {
        switch (type) {
            case PUSH:
                return "auto";
            case CONTACT:
                return "click_button";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Uses the same enter_method mapping as logAuthorizePopupShow, so the show and click events
     * for one popup type match.
     */
    public final void logAuthorizePopupClick(AuthorizePopupType type, boolean isAllow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        new AppLogEvent("click_authorize_pop_up", MapsKt.mapOf(
                TuplesKt.to("enter_from", "homepage_message"),
                TuplesKt.to("type", type.getValue()),
                TuplesKt.to("enter_method", authorizeMethodOf(type)),
                TuplesKt.to("status", isAllow ? "1" : "0")
        )).reportEvent();
    }

    /**
     * is_app_installed and follow_status are both derived from the user by UserStatusUtils.
     */
    public final void logReportClick(IMUser user) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
        new AppLogEvent("click_report", MapsKt.mapOf(
                TuplesKt.to("enter_from", "homepage_message"),
                TuplesKt.to("position", "message_first_page"),
                TuplesKt.to("to_user_id", user.getUid()),
                TuplesKt.to("is_app_installed", UserStatusUtils.isAppInstalled(user)),
                TuplesKt.to("follow_status", UserStatusUtils.followStatus(user)),
                TuplesKt.to("scene", "user")
        )).reportEvent();
    }

    /**
     * The session is marked reported before its user is known. If the fetch ends in onError, the
     * show is never logged, and later calls for that session return early.
     */
    public final void reportChatShow(SingleChatSessionVOWrapper currentVO) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentVO, "currentVO");
        MessageHomeTracker tracker = instance;
        if (tracker.markReported(currentVO)) {
            return;
        }
        IMUser user = currentVO.getImUser();
        if (user == null) {
            // The user is not loaded yet: fetch it and log once it arrives
            ContactsApi.INSTANCE.getInstance()
                    .getRepositoryFor(currentVO.getBusinessId())
                    .getUser(currentVO.getUid(), true, new UserFetchCallback(currentVO));
        } else {
            tracker.logChatShow(currentVO, user);
        }
    }

    /**
     * Common fields come first, then business-specific ones. Sessions that are not SNAIL_IM send
     * tt_chat_show with is_app_installed; SNAIL_IM sessions send chat_show with enter_from and
     * is_mute.
     */
    private final void logChatShow(SingleChatSessionVOWrapper item, IMUser user) {
        int unreadCount = unreadCountOf(item);

        Map eventClickState = MapsKt.mutableMapOf(
                TuplesKt.to("unread_cnt", unreadCount),
                TuplesKt.to("last_message_time", ValueUtilsKt.orDefault(String.valueOf(item.getLastMsgCreatedAt()), "0")),
                TuplesKt.to("to_user_id", user.getUid()),
                TuplesKt.to("follow_status", UserStatusUtils.followStatus(user))
        );
        Map entryExclusivePairs;
        if (item.getBusinessId() != BusinessID.SNAIL_IM) {
            entryExclusivePairs = MapsKt.mutableMapOf(TuplesKt.to("is_app_installed", UserStatusUtils.isAppInstalled(user)));
        } else {
            entryExclusivePairs = MapsKt.mutableMapOf(
                    TuplesKt.to("enter_from", "homepage_message"),
                    TuplesKt.to("is_mute", item.isMute() ? "1" : "0")
            );
        }

        String eventName = item.getBusinessId() != BusinessID.SNAIL_IM ? "tt_chat_show" : "chat_show";

        // MapsKt.plus lets the right-hand map win on duplicate keys; the two maps here share no
        // keys.
        AppLogEvent event = new AppLogEvent(eventName, MapsKt.plus(eventClickState, entryExclusivePairs));
        event.reportEvent();
    }

    /**
     * Follows MiddleViewVO, then the unread view state, then the count; a null at any step yields
     * 0.
     */
    private final int unreadCountOf(SingleChatSessionVOWrapper item) {
        MiddleViewVO vo = item.getMiddleViewVO();
        ConversationExtra unreadViewState = vo != null ? vo.getSessionUnreadViewState() : null;
        Integer unreadCount = unreadViewState != null ? unreadViewState.getUnreadCount() : null;
        int orDefault = ValueUtilsKt.intOrDefault(unreadCount, 0);
        return orDefault;
    }

    /**
     * Returns "1" only when the right view content is an ExtraRightViewContent whose conversation
     * extra is a SystemExtra; a null or other type gives "0". logMessageCell sends this under
     * unread_cnt.
     */
    private final String chatFlagOf(TiktokMessageCellVO item) {
        RightViewVO vo = item.getRightViewVO();
        RightViewContent rightViewContent = vo != null ? vo.getContent() : null;
        ExtraRightViewContent extraRightViewContent = rightViewContent instanceof ExtraRightViewContent ? (ExtraRightViewContent) rightViewContent : null;
        ConversationExtra conversationExtra = extraRightViewContent != null ? extraRightViewContent.getConversationExtra() : null;
        String str = conversationExtra instanceof SystemExtra ? "1" : "0";
        return str;
    }

    // Returns true if the session was already reported, otherwise remembers it and returns false
    private final boolean markReported(SessionVO session) {
        // For example, business id 1 and session id "s9" give the key "1_s9".
        String key = session.getBusinessId() + "_" + session.getSessionId();
        Set<String> keys = reportedKeys;
        boolean reported = keys.contains(key);
        if (!reported) {
            keys.add(key);
            return false;
        }
        return true;
    }

    public final void logMessageCell(MessageAction actionType, TiktokMessageCellVO vo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionType, "actionType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vo, "vo");
        MessageHomeTracker tracker = instance;
        // markReported runs on every call, so a CLICK also marks the session. A SHOW is sent only
        // for a session not seen before, while a CLICK is always sent. For example, CLICK then
        // SHOW on a new session logs only the click.
        boolean reported = tracker.markReported(vo);
        if (!reported || actionType != MessageAction.SHOW) {
            new AppLogEvent("tt_message_cell", MapsKt.mapOf(
                    TuplesKt.to("action_type", actionType.getValue()),
                    TuplesKt.to("unread_cnt", tracker.chatFlagOf(vo)),
                    TuplesKt.to("last_message_time", vo.getSessionUpdateTime())
            )).reportEvent();
        }
    }

    public final void logHomepageEnter(MainTab entry, boolean hasChatTab, boolean isEmpty) {
        int showCnt;
        // The dot flag forces show_cnt to 1 whatever the count. For example, (3, true) gives 1 and
        // (5, false) gives 5.
        if (unreadState != null && unreadState.getSecond().booleanValue()) {
            showCnt = 1;
        } else {
            showCnt = ValueUtilsKt.intOrDefault(unreadState != null ? unreadState.getFirst() : null, 0);
        }

        AppLogEvent event = new AppLogEvent("enter_homepage_message", MapsKt.mapOf(
                TuplesKt.to("show_cnt", Integer.valueOf(showCnt)),
                TuplesKt.to("dot_type", dotTypeOf()),
                TuplesKt.to("enter_from", enterFromOf(entry)),
                TuplesKt.to("has_chat", hasChatTab ? "1" : "0"),
                TuplesKt.to("is_empty", isEmpty ? "1" : "0")
        ));

        event.reportEvent();
    }

    /**
     * A positive count wins over the dot flag: (3, true) gives "number_dot", (0, true) gives
     * "red_dot", and (0, false) gives an empty string.
     */
    private final String dotTypeOf() {
        Integer unreadCount = unreadState != null ? unreadState.getFirst() : null;
        String str;
        if (ValueUtilsKt.intOrDefault(unreadCount, 0) > 0) {
            str = "number_dot";
        } else {
            str = unreadState != null && unreadState.getSecond().booleanValue() ? "red_dot" : "";
        }
        return str;
    }

    /**
     * null, and any tab other than CAMERA or MOMENTS, maps to "tt_diversion".
     */
    private final String enterFromOf(MainTab entry) {
        String str;
        if (entry == null) {
            str = "tt_diversion";
        } else {
            switch (entry) {
                case CAMERA:
                    str = "homepage_shoot";
                    break;
                case MOMENTS:
                    str = "homepage_friends";
                    break;
                default:
                    str = "tt_diversion";
                    break;
            }
        }
        return str;
    }

    public final void logHomepageRefresh(boolean empty, boolean hasNewData, String refreshType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshType, "refreshType");
        // empty takes precedence: empty=true reports "empty" even when hasNewData is true.
        String result = empty ? "empty" : !hasNewData ? "no_update" : "with_update";
        AppLogEvent event = new AppLogEvent("refresh_homepage_message", MapsKt.mapOf(
                TuplesKt.to("enter_method", refreshType),
                TuplesKt.to("result", result)
        ));
        event.reportEvent();
    }

    /**
     * Overwrites the previous state, which only logHomepageEnter and dotTypeOf read.
     */
    public final void setUnreadState(int count, boolean hasDot) {
        unreadState = new Pair<>(Integer.valueOf(count), hasDot);
    }

    static {
        // A concurrent key set lets markReported be called from several threads.
        Set<String> keySet = java.util.concurrent.ConcurrentHashMap.newKeySet();
        reportedKeys = keySet;
    }

    /**
     * Static bridge that lets UserFetchCallback reach the private logChatShow.
     */
    public static final void onUserFetched(MessageHomeTracker tracker, SingleChatSessionVOWrapper item, IMUser user) {
        tracker.logChatShow(item, user);
    }

    /**
     * Keeps the wrapper whose user is being fetched, so onSuccess can log its show event with the
     * fetched user.
     */
    public static final class UserFetchCallback implements UserCallback {
        final SingleChatSessionVOWrapper item;

        UserFetchCallback(SingleChatSessionVOWrapper item) {
            this.item = item;
        }

        @Override
        public void onError(Throwable th) {
            // Failures go to the interface's default handler, and no event is logged.
            UserCallback.DefaultImpls.onError(this, th);
        }

        @Override
        public void onSuccess(IMUser result) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
            MessageHomeTracker.onUserFetched(MessageHomeTracker.instance, this.item, result);
        }
    }
}
