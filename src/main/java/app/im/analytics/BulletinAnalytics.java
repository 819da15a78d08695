/*
 * Builds string maps of parameters for bulletin-board events and sends each one to an EventLogger
 * under a fixed event name. Callers build a cell map with buildParams, filling channel_status from
 * getBulletinStatus, and pass it to reportBulletinCell. The chat-list feedback and enter-chat
 * reports build their own maps instead. Each report method has a static companion that fills in
 * the logger from EventDispatcher when the caller leaves it out. The class is a single shared
 * instance reached through shared, since its constructor is private.
 */
package app.im.analytics;

import android.util.ArrayMap;

import com.ss.android.ugc.aweme.im.common.model.BulletinStatus;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.events2.EventDispatcher;
import app.events2.EventLogger;
import app.im.session2.BulletinCreatorItem;
import app.im.session2.BulletinNoticeItem;

/**
 * Singleton reporter for bulletin-board analytics.
 */
public final class BulletinAnalytics {
    public static final BulletinAnalytics shared = new BulletinAnalytics();
    /**
     * The map comes from SceneSetFactory and is built the first time getValue is called, not when
     * the class loads.
     */
    private static final Lazy sceneSets = LazyKt.lazy(SceneSetFactory.instance);

    private BulletinAnalytics() {}

    /**
     * clickType is the only string that is not null-checked, so the map can hold a null
     * click_type. isAuthor and isSubscribed are written as decimal strings, so isAuthor 1 becomes
     * "1".
     */
    public final Map<String, String> buildParams(
        String enterFrom, String actionType, String clickType,
        String channelId, String channelStatus, String noticeType,
        int isAuthor, int isSubscribed, Integer showCount
    ) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(channelStatus, "channelStatus");
        Intrinsics.checkNotNullParameter(noticeType, "noticeType");

        Map<String, String> params = new ArrayMap<>();
        params.put("enter_from", enterFrom);
        params.put("action_type", actionType);
        params.put("click_type", clickType);
        params.put("channel_id", channelId);
        params.put("channel_status", channelStatus);
        params.put("notice_type", noticeType);
        // show_cnt is added only for the "number_dot" notice type. In that case a null showCount
        // still adds the key, with a null value, while 7 becomes "7".
        if (Intrinsics.areEqual(noticeType, "number_dot")) {
            params.put("show_cnt", showCount != null ? showCount.toString() : null);
        }
        params.put("is_author", String.valueOf(isAuthor));
        params.put("is_subscribed", String.valueOf(isSubscribed));
        return params;
    }

    public final String getBulletinStatus(BulletinNoticeItem session) {
        Intrinsics.checkNotNullParameter(session, "session");
        // Only BulletinStatus.Normal gives "open". Every other value, including null, gives
        // "close".
        return session.getBulletinStatus() == BulletinStatus.Normal ? "open" : "close";
    }

    /**
     * Each mask bit marks an omitted parameter by its position, so bit 2 means the second
     * parameter, onEventV3, was left out and the shared logger from EventDispatcher is used. The
     * self and params arguments are always passed through unchanged.
     */
    public static void reportBulletinCell$default(
        BulletinAnalytics self, Map params, EventLogger onEventV3, int mask, Object marker
    ) {
        if ((mask & 2) != 0) {
            onEventV3 = EventDispatcher.INSTANCE.getEventLogger();
        }
        self.reportBulletinCell(params, onEventV3);
    }

    /**
     * Logs params as given under "bulletin_board_cell", so the map from buildParams decides every
     * key that is sent.
     */
    public final void reportBulletinCell(Map<String, String> params, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        onEventV3.logMap("bulletin_board_cell", params);
    }

    public static void reportChatListFeedback$default(
        BulletinAnalytics self, BulletinCreatorItem session, String action,
        EventLogger onEventV3, int mask, Object marker
    ) {
        // Bit 4 means the third parameter, the logger, was omitted.
        if ((mask & 4) != 0) {
            onEventV3 = EventDispatcher.INSTANCE.getEventLogger();
        }
        self.reportChatListFeedback(session, action, onEventV3);
    }

    public final void reportChatListFeedback(
        BulletinCreatorItem session, String action, EventLogger onEventV3
    ) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        Map<String, String> params = new ArrayMap<>();
        params.put("enter_from", "bulletin_board_message_list_page");
        params.put("channel_id", session.getCreatorUid());
        String sessionKey = session.getSessionKey();
        // A null session key throws here, before any event is logged.
        Intrinsics.checkNotNullExpressionValue(sessionKey, "session.sessionID");
        params.put("conversation_id", sessionKey);
        Long creatorTime = session.getCreatorTime();
        // A null creator time becomes an empty string, so to_user_id is always present. A value of
        // 1234 becomes "1234".
        String creatorTimeStr = creatorTime != null ? creatorTime.toString() : null;
        if (creatorTimeStr == null) {
            creatorTimeStr = "";
        }
        params.put("to_user_id", creatorTimeStr);
        // unread_cnt takes the decimal form of getStatus(), so a status of 2 becomes "2".
        params.put("unread_cnt", String.valueOf(session.getStatus()));
        params.put("click_type", action);
        onEventV3.logMap("bulletin_chat_list_feedback", params);
    }

    public static void reportEnterChat$default(
        BulletinAnalytics self, String enterFrom, String channelId, String conversationId,
        String toUserId, int unreadCount, EventLogger onEventV3, int mask, Object marker
    ) {
        // Bit 0x20 marks the sixth parameter, the logger, as omitted. The unread count is an int,
        // so it has no default here.
        if ((mask & 0x20) != 0) {
            onEventV3 = EventDispatcher.INSTANCE.getEventLogger();
        }
        self.reportEnterChat(enterFrom, channelId, conversationId, toUserId, unreadCount, onEventV3);
    }

    public final void reportEnterChat(
        String enterFrom, String channelId, String conversationId,
        String toUserId, int unreadCount, EventLogger onEventV3
    ) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(toUserId, "toUserId");
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");

        Map<String, String> params = new ArrayMap<>();
        params.put("enter_from", enterFrom);
        params.put("channel_id", channelId);
        params.put("conversation_id", conversationId);
        params.put("to_user_id", toUserId);
        // A count of 0 is still sent, as "0".
        params.put("unread_cnt", String.valueOf(unreadCount));
        onEventV3.logMap("enter_bulletin_chat", params);
    }
}
