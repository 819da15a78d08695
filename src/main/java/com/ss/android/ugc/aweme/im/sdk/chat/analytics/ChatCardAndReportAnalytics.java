package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import java.util.HashMap;
import java.util.Map;

import app.events2.EventDispatcher;
import app.events2.EventLogger;

/** Logs a report that a user starts on a chat message (the reported user, from where, in which chat). */
public final class ChatCardAndReportAnalytics {
    private ChatCardAndReportAnalytics() {
    }

    /** A dynamic card in a chat was clicked: its conversation, message id and type (nothing without a message). */
    public static void reportCardClick(com.bytedance.im.core.model.Message2 message) {
        if (message == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("conversation_id", message.getConversationId());
        params.put("msg_id", String.valueOf(message.getMsgId()));
        params.put("msg_type", String.valueOf(message.getMsgType()));
        EventDispatcher.INSTANCE.getEventLogger().logMap("dm_card_click", params);
    }

    /** A dynamic card in a chat was shown: its conversation, message id and type (nothing without a message). */
    public static void reportShow(com.bytedance.im.core.model.Message2 message) {
        if (message == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("conversation_id", message.getConversationId());
        params.put("msg_id", String.valueOf(message.getMsgId()));
        params.put("msg_type", String.valueOf(message.getMsgType()));
        EventDispatcher.INSTANCE.getEventLogger().logMap("dm_card_show", params);
    }

    /** A report was started on a user (its uid; where from and in which kind of chat). */
    public static void reportUser(com.ss.android.ugc.aweme.im.contacts.api.model.IMUser user, String enterMethod, String chatType, String conversationId, EventLogger eventLogger) {
        trackEvent(user.getUid(), enterMethod, "chat", chatType, conversationId, eventLogger);
    }

    /** Bit 8 gives no conversation id, bit 16 the app's event logger. */
    public static void reportUser$default(com.ss.android.ugc.aweme.im.contacts.api.model.IMUser user, String enterMethod, String chatType, String conversationId, EventLogger eventLogger, int mask, Object marker) {
        reportUser(user, enterMethod, chatType, (mask & 8) != 0 ? null : conversationId, (mask & 16) != 0 ? EventDispatcher.INSTANCE.getEventLogger() : eventLogger);
    }

    public static void trackEvent(String toUserId, String enterMethod, String enterFrom, String chatType, String conversationId, EventLogger eventLogger) {
        Map<String, String> params = new HashMap<>();
        params.put("to_user_id", toUserId);
        params.put("enter_method", enterMethod);
        params.put("enter_from", enterFrom);
        params.put("chat_type", chatType);
        if (conversationId != null) {
            params.put("conversation_id", conversationId);
        }
        eventLogger.logMap("click_report", params);
    }

    /** Bit 4 gives enterFrom "chat", bit 16 no conversation id, bit 32 the app's event logger. */
    public static void trackEvent(String toUserId, String enterMethod, String enterFrom, String chatType, String conversationId, EventLogger eventLogger, int mask, Object marker) {
        trackEvent(toUserId, enterMethod, (mask & 4) != 0 ? "chat" : enterFrom, chatType, (mask & 16) != 0 ? null : conversationId,
                (mask & 32) != 0 ? EventDispatcher.INSTANCE.getEventLogger() : eventLogger);
    }
}
