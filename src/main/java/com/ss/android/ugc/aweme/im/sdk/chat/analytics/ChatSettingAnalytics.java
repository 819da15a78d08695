/*
 * Builds and logs analytics events for the chat-settings toast, message-request display, opening a
 * user's profile and failed chat video covers. Each report method fills a fresh map of string
 * parameters and hands it to the given EventLogger under a fixed event name. Nothing is kept
 * between calls, so the methods can run in any order. The default-argument helpers substitute the
 * dispatcher's global logger when their mask marks it as omitted. Conversation chat types come
 * from the chat list service's search helper, and entry points come from IMAnalyticsUtil.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import app.im.session.ImConversation;
import app.im.session.ImConversationWithUser;
import app.events2.EventDispatcher;
import app.events2.EventLogger;
import com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi;
import com.ss.android.ugc.aweme.im.sdk.common.controller.analytics.IMAnalyticsUtil;
import im.chatlog.ChatLogReporter;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ChatSettingAnalytics {
    public static final ChatSettingAnalytics instance = new ChatSettingAnalytics();
    private ChatSettingAnalytics() {
    }

    /**
     * Bit 2 of mask marks the logger as omitted. Unlike the other helpers, this one takes no
     * instance and calls the static report method directly.
     */
    public static /* synthetic */ void reportChangeSettingToast$default(ImConversation conversationInfoImpl,
            EventLogger eventLogger, int mask, Object marker) {
        if ((mask & 2) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        ChatSettingAnalytics.reportChangeSettingToast(conversationInfoImpl, eventLogger);
    }

    /**
     * The response event has the same parameters as the show event plus action "change_setting".
     * conversationInfoImpl is not null-checked here and goes straight to the enter_from and
     * chat_type lookups.
     */
    public static final void reportChangeSettingToast(ImConversation conversationInfoImpl, EventLogger eventLogger) {
        Intrinsics.checkNotNullParameter(eventLogger, "onEventV3");
        Map<String, String> params = new androidx.collection.ArrayMap<>();
        params.put("enter_from", IMAnalyticsUtil.resolveEnterFrom(conversationInfoImpl));
        params.put("action", "change_setting");
        // The chat_type lookup uses the helper's default-argument form with flag false and mask 2,
        // whereas reportMessageRequestShow calls the direct form with true.
        params.put("chat_type", ChatLogReporter.DefaultImpls.getChatTypeMobValueFromSession$default(
                IMChatListApi.instance.getChatListService().getSearchHelper(), conversationInfoImpl, false, 2, null));
        eventLogger.logMap("change_setting_toast_response", params);
    }

    public static /* synthetic */ void reportChangeSettingToastShow$default(ChatSettingAnalytics chatSettingAnalytics,
            ImConversation sessionInfo, EventLogger eventLogger, int mask, Object marker) {
        if ((mask & 2) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        chatSettingAnalytics.reportChangeSettingToastShow(sessionInfo, eventLogger);
    }

    public final void reportChangeSettingToastShow(ImConversation imConversation, EventLogger eventLogger) {
        Intrinsics.checkNotNullParameter(eventLogger, "onEventV3");
        Map<String, String> params = new androidx.collection.ArrayMap<>();
        params.put("enter_from", IMAnalyticsUtil.resolveEnterFrom(imConversation));
        params.put("chat_type", ChatLogReporter.DefaultImpls.getChatTypeMobValueFromSession$default(
                IMChatListApi.instance.getChatListService().getSearchHelper(), imConversation, false, 2, null));
        eventLogger.logMap("change_setting_toast_show", params);
    }

    public static /* synthetic */ void reportMessageRequestShow$default(ChatSettingAnalytics chatSettingAnalytics,
            ImConversationWithUser imConversationWithUser, EventLogger eventLogger, int mask, Object marker) {
        if ((mask & 2) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        chatSettingAnalytics.reportMessageRequestShow(imConversationWithUser, eventLogger);
    }

    public final void reportMessageRequestShow(ImConversationWithUser imConversationWithUser, EventLogger eventLogger) {
        Intrinsics.checkNotNullParameter(imConversationWithUser, "sessionInfo");
        Intrinsics.checkNotNullParameter(eventLogger, "onEventV3");
        Map<String, String> params = new androidx.collection.ArrayMap<>();
        // isReady drives both enter_from and is_filtered. A ready conversation logs
        // "filtered_message_request" with "1", and any other logs "non_filtered_message_request"
        // with "0".
        params.put("enter_from", imConversationWithUser.isReady() ? "filtered_message_request" : "non_filtered_message_request");
        params.put("chat_type", IMChatListApi.instance.getChatListService().getSearchHelper().getChatTypeMobValueFromSession(imConversationWithUser, true));
        params.put("is_filtered", imConversationWithUser.isReady() ? "1" : "0");
        eventLogger.logMap("receive_message_request_show", params);
    }

    /**
     * Mask bit 8 resets followStatus to null, which leaves follow_status out of the event, and bit
     * 16 supplies the global logger.
     */
    public static /* synthetic */ void reportEnterPersonalDetail$default(String toUserId, String enterFrom, String enterMethod, Integer followStatus, EventLogger eventLogger, int mask, Object marker) {
        if ((mask & 8) != 0) {
            followStatus = null;
        }
        if ((mask & 16) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        ChatSettingAnalytics.reportEnterPersonalDetail(toUserId, enterFrom, enterMethod, followStatus, eventLogger);
    }

    public static final void reportEnterPersonalDetail(String toUserId, String enterFrom, String enterMethod, Integer status, EventLogger eventLogger) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(eventLogger, "onEventV3");
        Map<String, String> params = new androidx.collection.ArrayMap<>();
        // toUserId and enterMethod are not null-checked, so a null is stored as a null value under
        // its key.
        params.put("to_user_id", toUserId);
        params.put("enter_from", enterFrom);
        params.put("enter_method", enterMethod);
        // follow_status is written only for a non-null status, as its decimal text; for example, 2
        // becomes "2". enterFrom is reused to hold that text, after its own value has already been
        // stored under enter_from.
        if (status != null && (enterFrom = status.toString()) != null) {
            params.put("follow_status", enterFrom);
        }
        eventLogger.logMap("enter_personal_detail", params);
    }

    /**
     * Only mask bit 0x20, the sixth argument, is honored; it replaces the logger with the
     * dispatcher's global one.
     */
    public static /* synthetic */ void reportChatVideoCoverFailed$default(ChatSettingAnalytics chatSettingAnalytics, String conversationId, String toUserId, String groupId, String errorCode, String processId, EventLogger eventLogger, int mask, Object marker) {
        if ((mask & 0x20) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        chatSettingAnalytics.reportChatVideoCoverFailed(conversationId, toUserId, groupId, errorCode, processId, eventLogger);
    }

    /**
     * enter_from is always "chat". errorCode and processId must be non-null, while the three ids
     * may be null and are stored as given.
     */
    public final void reportChatVideoCoverFailed(String conversationId, String toUserId, String groupId, String errorCode, String processId, EventLogger eventLogger) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(processId, "processId");
        Intrinsics.checkNotNullParameter(eventLogger, "onEventV3");
        Map<String, String> params = new androidx.collection.ArrayMap<>();
        params.put("enter_from", "chat");
        params.put("process_id", processId);
        params.put("conversation_id", conversationId);
        params.put("group_id", groupId);
        params.put("to_user_id", toUserId);
        params.put("error_code", errorCode);
        eventLogger.logMap("chat_video_cover_failed", params);
    }
}
