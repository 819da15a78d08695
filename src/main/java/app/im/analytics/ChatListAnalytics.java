/*
 * Reports chat-list events as string maps through an EventLogger: list feedback, delete
 * confirmation and message-request responses. It also derives label values for them. chatTypeLabel
 * maps integer chat types to names, getChatTypeMobValueFromSession adds a "tcm" case for verified
 * conversations, and getRedDotType classifies a conversation's badge or mute state. The
 * category-analytics service is resolved lazily through CategoryAnalyticsFactory and is read only
 * by logChatListFeedback. All callers share the single instance in shared.
 */
package app.im.analytics;

import androidx.collection.ArrayMap;

import com.bytedance.im.core.proto.UserSetConversationCategory;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.service.analytics.IIMCategoryAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.events2.EventDispatcher;
import app.events2.EventLogger;
import app.im.session.ImConversation;
import app.im.session.ImConversationWithUser;
import app.im.session2.BaseConversationItem;
import app.im.session2.ConversationExtra;
import app.im.session2.ConversationItem;
import app.im.session2.ImSession;

import im.chat.ui.ChatSettingsUpdater;
import im.chatlog.ChatLogReporter;

import settings.ChatSettings;

import settings.privacy.PrivacySettings;

import session.DotBadge;
import session.NumberBadge;

/**
 * Reporter for chat-list analytics events.
 */
public final class ChatListAnalytics implements ChatLogReporter {
    public static final ChatListAnalytics shared = new ChatListAnalytics();
    private static final ChatSettingsUpdater privacySettings = new PrivacySettings();
    /**
     * Nothing is resolved until getCategoryAnalytics first calls getValue, and later calls reuse
     * that result.
     */
    private static final Lazy categoryAnalytics = LazyKt.lazy(CategoryAnalyticsFactory.instance);
    private static final Map<String, Set<Object>> categorySets = new LinkedHashMap<>();
    private static final Set<String> seenKeys = new LinkedHashSet<>();

    private ChatListAnalytics() {}

    private IIMCategoryAnalytics getCategoryAnalytics() {
        return (IIMCategoryAnalytics) categoryAnalytics.getValue();
    }

    @Override
    public void logChatListFeedback(
        String enterFrom, String enterMethod, ConversationItem session,
        String target, String tabName, EventLogger onEventV3
    ) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        Map<String, String> params = new ArrayMap<>();
        params.put("enter_from", enterFrom);
        params.put("enter_method", enterMethod);
        params.put("target", target);
        params.put("tab_name", tabName);
        params.put("conversation_id", session.getSessionKey());
        // to_user_id and follow_status are added only when the session is an ImSession with a
        // non-null user. Otherwise both keys are absent.
        ImSession imSession = session instanceof ImSession ? (ImSession) session : null;
        IMUser imUser = imSession != null ? imSession.getImUser() : null;
        if (imUser != null) {
            params.put("to_user_id", imUser.getUid());
            params.put("follow_status", String.valueOf(imUser.getFollowStatus()));
        }
        // A session that is not a BaseConversationItem is passed to isCategoryEnabled as null.
        BaseConversationItem base = session instanceof BaseConversationItem ? (BaseConversationItem) session : null;
        String isMessageRequest = getCategoryAnalytics().isCategoryEnabled(base) ? "1" : "-1";
        params.put("is_message_request", isMessageRequest);
        // An unread level of 25 forces "tcm" whatever the type. Otherwise the type is mapped, so
        // type 20 gives "group".
        params.put(
            "chat_type",
            session.getUnreadLevel() == 25 ? "tcm" : chatTypeLabel(session.getType())
        );
        onEventV3.logMap("chat_list_feedback", params);
    }

    public static void reportDeleteConfirm$default(
        ChatListAnalytics self, String target, int chatType,
        EventLogger onEventV3, int mask, Object marker
    ) {
        if ((mask & 4) != 0) {
            onEventV3 = EventDispatcher.INSTANCE.getEventLogger();
        }
        self.reportDeleteConfirm(target, chatType, onEventV3);
    }

    public final void reportDeleteConfirm(String target, int chatType, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        Map<String, String> params = new ArrayMap<>();
        // The same chatType sets both keys, so 1 gives enter_from "message_box" and chat_type
        // "stranger".
        params.put("enter_from", chatType == 1 ? "message_box" : "message");
        params.put("target", target);
        params.put("chat_type", chatTypeLabel(chatType));
        onEventV3.logMap("chat_list_delete_confirm", params);
    }

    @Override
    public String getChatTypeMobValueFromSession(ImConversation session, boolean isTcm) {
        // "tcm" is returned only when isTcm is true and the session is a verified
        // ImConversationWithUser. Any other case falls through to the type label.
        if (isTcm) {
            ImConversationWithUser conv = session instanceof ImConversationWithUser ? (ImConversationWithUser) session : null;
            boolean isVerified = conv == null || !conv.isVerified() ? false : true;
            if (isVerified) return "tcm";
        }
        // chatTypeLabel never returns null, so the empty-string fallback applies only to a null
        // session.
        String mapped = session != null ? shared.chatTypeLabel(session.getChatType()) : null;
        return mapped != null ? mapped : "";
    }

    @Override
    public void logReceiveMessageRequestResponse(
        boolean isFromFilteredChannel, String action, String chatType,
        UserSetConversationCategory position, String enterMethod, EventLogger onEventV3
    ) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(chatType, "chatType");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        Map<String, String> params = new ArrayMap<>();
        params.put(
            "enter_from",
            isFromFilteredChannel ? "filtered_message_request" : "non_filtered_message_request"
        );
        params.put("is_filtered", isFromFilteredChannel ? "1" : "0");
        params.put("chat_type", chatType);
        params.put("action", action);
        params.put("enter_method", enterMethod);
        // accept_type is set only for the primary or secondary category. Any other position,
        // including null, leaves the key out.
        if (position == UserSetConversationCategory.USER_SET_CONVERSATION_CATEGORY_PRIMARY) {
            params.put("accept_type", "primary");
        } else if (position == UserSetConversationCategory.USER_SET_CONVERSATION_CATEGORY_SECONDARY) {
            params.put("accept_type", "secondary");
        }
        onEventV3.logMap("receive_message_request_response", params);
    }

    public final String getRedDotType(ConversationItem baseSession) {
        Intrinsics.checkNotNullParameter(baseSession, "baseSession");
        ConversationExtra extra = baseSession.getExtraInfo();
        // NumberBadge is checked first, so an extra that matches both badge types is reported as
        // "number_dot".
        if (extra instanceof NumberBadge) return "number_dot";
        if (extra instanceof DotBadge) return "yellow_dot";
        // Without a recognised extra, the result depends only on whether the conversation is muted
        // (no dot is meant: "be_null") or not ("report_null").
        return ChatSettings.ImServicesCompanion.getSettings$default(ChatSettings.Companion, false, 1, null).getStateStore()
            .isMutedConversation(baseSession.getSessionKey()) ? "be_null" : "report_null";
    }

    /**
     * Only 0, 1 and 20 have labels. Any other type, for example 5, gives an empty string.
     */
    public String chatTypeLabel(int type) {
        if (type == 0) return "private";
        if (type == 1) return "stranger";
        if (type != 20) return "";
        return "group";
    }
}
