/*
 * Turns chat actions into analytics events. Each report method fills a map with fixed keys and
 * passes it to an EventLogger's logMap under a fixed event name. Most methods take the logger as a
 * parameter. The static $default variants substitute EventDispatcher.INSTANCE.getEventLogger()
 * when a mask bit marks it as left out, and reportConversationEntry always uses that dispatcher
 * logger. The class keeps no state, so the methods can be called in any order and from any caller.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.analytics;

import com.bytedance.im.core.model.Conversation;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.analytics.ILogger;

import kotlin.Unit;

import java.util.Map;

import im.client2.ConversationApi;

import app.events2.EventDispatcher;
import app.events2.EventLogger;

import app.params.ParamsBuilder;

public final class Logger implements ILogger {
    /**
     * Single shared instance; the private constructor keeps it the only one, and the nested
     * Service holds a reference to it.
     */
    public static final Logger INSTANCE = new Logger();

    @ServiceImpl
    public static final class Service implements ILogger {
        private final Logger instance = Logger.INSTANCE;
    }

    private Logger() {
    }

    /**
     * When bit 4 of mask is set, the passed eventSender is replaced by the dispatcher's logger
     * before delegating. Other bits and marker change nothing. The sibling $default methods work
     * the same way with their own bit: 16, 8, 4 and 8.
     */
    public static /* synthetic */ void reportMessageReadStatus$default(Logger logger, Conversation conversation, String readStatus, EventLogger eventSender, int mask, Object marker) {
        if ((mask & 4) != 0) {
            eventSender = EventDispatcher.INSTANCE.getEventLogger();
        }
        logger.reportMessageReadStatus(conversation, readStatus, eventSender);
    }

    public final void reportMessageReadStatus(Conversation conversation, String readStatus, EventLogger eventSender) {
        // conversation is dereferenced without a check, so it must be non-null. chat_type is
        // "group" for group chats and "private" for every other conversation.
        ParamsBuilder builder = ParamsBuilder.create().putString("conversation_id", conversation.getConversationId()).putString("chat_type", conversation.isGroupChat() ? "group" : "private");
        // Only non-group chats get to_user_id, the long that
        // ConversationApi.Companion.getLongValueDefault returns for the conversation id.
        if (!conversation.isGroupChat()) {
            builder.putLong("to_user_id", ConversationApi.Companion.getLongValueDefault(ConversationApi.companion, conversation.getConversationId(), null, 2, null));
        }
        Unit unit = Unit.INSTANCE;
        // read_status is put last; the finished map goes to eventSender under
        // "message_read_status".
        Map<String, String> params = builder.putString("read_status", readStatus).getParams();
        eventSender.logMap("message_read_status", params);
    }

    public static /* synthetic */ void reportConversationStatus$default(Logger logger, String conversationId, String chatType, String toStatus, String eventName, EventLogger eventSender, int mask, Object marker) {
        if ((mask & 16) != 0) {
            eventSender = EventDispatcher.INSTANCE.getEventLogger();
        }
        logger.reportConversationStatus(conversationId, chatType, toStatus, eventName, eventSender);
    }

    public final void reportConversationStatus(String conversationId, String chatType, String toStatus, String eventName, EventLogger eventSender) {
        // A null eventName sends nothing at all. The three values are stored as given, null
        // included, under the caller-chosen event name.
        if (eventName != null) {
            Map<String, String> params = new androidx.collection.ArrayMap<>();
            params.put("conversation_id", conversationId);
            params.put("chat_type", chatType);
            params.put("to_status", toStatus);
            eventSender.logMap(eventName, params);
        }
    }

    public static /* synthetic */ void reportChatClick$default(Logger logger, String conversationId, String chatType, String enterFrom, EventLogger eventSender, int mask, Object marker) {
        if ((mask & 8) != 0) {
            eventSender = EventDispatcher.INSTANCE.getEventLogger();
        }
        logger.reportChatClick(conversationId, chatType, enterFrom, eventSender);
    }

    /** A report of a conversation was started from it (ReportUtils): its id, its kind (private, stranger, group) and where from. */
    public static void reportConversationEntry(String conversationId, String enterType, String enterFrom) {
        Map<String, String> params = new androidx.collection.ArrayMap<>();
        params.put("conversation_id", conversationId);
        params.put("enter_type", enterType);
        // enter_from is left out of the map entirely when null, rather than stored as an empty
        // value.
        if (enterFrom != null) {
            params.put("enter_from", enterFrom);
        }
        EventDispatcher.INSTANCE.getEventLogger().logMap("report_conversation_enter", params);
    }

    public final void reportChatClick(String conversationId, String chatType, String enterFrom, EventLogger eventSender) {
        Map<String, String> params = new androidx.collection.ArrayMap<>();
        params.put("chat_type", chatType);
        params.put("conversation_id", conversationId);
        // As in reportConversationEntry, a null enterFrom omits the key; chat_type and
        // conversation_id are always put.
        if (enterFrom != null) {
            params.put("enter_from", enterFrom);
        }
        eventSender.logMap("chat_report_click", params);
    }

    public static /* synthetic */ void reportNotFullscreenPlayTime$default(String groupId, long duration, EventLogger eventSender, int mask, Object marker) {
        if ((mask & 4) != 0) {
            eventSender = EventDispatcher.INSTANCE.getEventLogger();
        }
        reportNotFullscreenPlayTime(groupId, duration, eventSender);
    }

    public static final void reportNotFullscreenPlayTime(String groupId, long duration, EventLogger eventSender) {
        Map<String, String> params = new androidx.collection.ArrayMap<>();
        // enter_from is fixed to "chat" whatever the caller.
        params.put("enter_from", "chat");
        params.put("group_id", groupId);
        // duration is sent as its decimal string; for example, 1500 becomes "1500".
        params.put("duration", String.valueOf(duration));
        eventSender.logMap("not_fullscreen_play_time", params);
    }

    public static /* synthetic */ void reportEnterGroupSetting$default(Logger logger, String conversationId, String enterMethod, boolean isMaster, EventLogger eventSender, int mask, Object marker) {
        if ((mask & 8) != 0) {
            eventSender = EventDispatcher.INSTANCE.getEventLogger();
        }
        logger.reportEnterGroupSetting(conversationId, enterMethod, isMaster, eventSender);
    }

    public final void reportEnterGroupSetting(String conversationId, String enterMethod, boolean isMaster, EventLogger eventSender) {
        Map<String, String> params = new androidx.collection.ArrayMap<>();
        // The boolean travels as "1" or "0", because the map holds only strings.
        params.put("is_master", isMaster ? "1" : "0");
        params.put("enter_method", enterMethod);
        params.put("conversation_id", conversationId);
        eventSender.logMap("enter_group_setting", params);
    }
}
