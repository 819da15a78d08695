package com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics;

import com.bytedance.im.core.model.Conversation;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.analytics.IIMChatDetailAnalytics;

import java.util.HashMap;
import java.util.Map;

import app.events2.EventDispatcher;

/** Analytics events of the chat detail pages (a group chat and its settings). */
public final class IMChatDetailAnalytics {
    public static final IMChatDetailAnalytics INSTANCE = new IMChatDetailAnalytics();

    /** Where the page now opening (e.g. the group-create panel) was entered from, and whether from a chat's detail page. */
    private String enterFrom;
    private boolean fromChatDetail;

    private IMChatDetailAnalytics() {
    }

    public final void setEnterFrom(String enterFrom) {
        this.enterFrom = enterFrom;
    }

    public final String getEnterFrom() {
        return enterFrom;
    }

    private String enterMethod;

    public final void setEnterMethod(String enterMethod) {
        this.enterMethod = enterMethod;
    }

    public final String getEnterMethod() {
        return enterMethod;
    }

    /** Reports that the user opened the sharing of a group, with where and how it was entered. */
    public final void logShareGroup(String conversationId) {
        Map<String, String> map = new HashMap<>();
        map.put("enter_from", enterFrom != null ? enterFrom : "");
        map.put("enter_method", enterMethod != null ? enterMethod : "");
        if (conversationId != null) {
            map.put("conversation_id", conversationId);
        }
        EventDispatcher.INSTANCE.getEventLogger().logMap("share_group", map);
    }

    /** logShareGroup with its default: bit 1 of mask leaves out the conversation id. */
    public static void logShareGroup(IMChatDetailAnalytics analytics, String conversationId, int mask, Object marker) {
        analytics.logShareGroup((mask & 1) != 0 ? null : conversationId);
    }

    public final void setFromChatDetail(boolean fromChatDetail) {
        this.fromChatDetail = fromChatDetail;
    }

    public final boolean isFromChatDetail() {
        return fromChatDetail;
    }

    /** Reports a tap on the search bar of the member picker. */
    public final void logSearchBarClick() {
        EventDispatcher.INSTANCE.getEventLogger().logMap("click_search_bar", new HashMap<>());
    }

    /** Reports an event of the chat detail pages with its parameters. */
    @SafeVarargs
    public static void sendEvent(String event, kotlin.Pair<String, String>... params) {
        Map<String, String> map = new HashMap<>();
        for (kotlin.Pair<String, String> param : params) {
            map.put(param.getFirst(), param.getSecond());
        }
        EventDispatcher.INSTANCE.getEventLogger().logMap(event, map);
    }

    /** Reports the conversation a chat page shows: its id, kind and member count. */
    public final void reportConversation(Conversation conversation) {
        Map<String, String> params = new HashMap<>();
        params.put("conversation_id", conversation.getConversationId());
        params.put("chat_type", conversation.isGroupChat() ? "group" : "private");
        params.put("member_count", String.valueOf(conversation.getMemberCount()));
        EventDispatcher.INSTANCE.getEventLogger().logMap("chat_detail_conversation", params);
    }

    /**
     * An action on a chat's detail (enterMethod, e.g. "button") from enterFrom about the user uidTo
     * and, when given, a message; previousPage is where the chat was opened from.
     */
    public final void logChatDetail(String enterFrom, String uidTo, String previousPage, String enterMethod,
            com.bytedance.im.core.model.Message2 message, String groupId) {
        Map<String, String> params = new HashMap<>();
        params.put("enter_from", enterFrom);
        params.put("to_user_id", uidTo);
        params.put("previous_page", previousPage);
        params.put("enter_method", enterMethod);
        if (message != null) {
            params.put("conversation_id", message.getConversationId());
        }
        if (groupId != null) {
            params.put("group_id", groupId);
        }
        EventDispatcher.INSTANCE.getEventLogger().logMap("chat_detail", params);
    }

    /** logChatDetail with its defaults: bit 32 of mask leaves groupId out. */
    public static void logChatDetail$default(IMChatDetailAnalytics analytics, String enterFrom, String uidTo, String previousPage,
            String enterMethod, com.bytedance.im.core.model.Message2 message, String groupId, int mask, Object marker) {
        analytics.logChatDetail(enterFrom, uidTo, previousPage, enterMethod, message, (mask & 32) != 0 ? null : groupId);
    }

    @ServiceImpl
    public static final class Service implements IIMChatDetailAnalytics {
        private final IMChatDetailAnalytics analytics = IMChatDetailAnalytics.INSTANCE;
    }

    /** An event of the chat detail pages with its params, and extra params when given. */
    public final void logEvent(String event, kotlin.Pair<String, String>[] params, Map<String, String> extra) {
        Map<String, String> map = new HashMap<>();
        for (kotlin.Pair<String, String> param : params) {
            map.put(param.getFirst(), param.getSecond());
        }
        if (extra != null) {
            map.putAll(extra);
        }
        EventDispatcher.INSTANCE.getEventLogger().logMap(event, map);
    }

    /** logEvent with its defaults: bit 4 of mask leaves out the extra params. */
    public static void logEvent$default(IMChatDetailAnalytics analytics, String event, kotlin.Pair<String, String>[] params,
            Map<String, String> extra, int mask, Object marker) {
        analytics.logEvent(event, params, (mask & 4) != 0 ? null : extra);
    }

    /** A user tapped in the group-create selector. */
    public final void logCreateClick(String uid) {
        report("click_group_member", new kotlin.Pair[]{new kotlin.Pair<>("to_user_id", uid)});
    }

    /** A user tapped in the add-member selector. */
    public final void logAddMemberClick(String uid) {
        report("click_add_member_user", new kotlin.Pair[]{new kotlin.Pair<>("to_user_id", uid)});
    }

    /** A user picked for a new group: where the panel was opened, whether from the pending list, and the position there (-1: not in it). */
    public final void logCreateSelect(String enterFrom, boolean pending, int index) {
        report("choose_group_member", new kotlin.Pair[]{new kotlin.Pair<>("enter_from", enterFrom),
                new kotlin.Pair<>("is_pending", pending ? "1" : "0"), new kotlin.Pair<>("rank", String.valueOf(index))});
    }

    /** A user picked to join an existing group (the add-member panel's "choose_add_member"). */
    public final void logAddMemberSelect() {
        report("choose_add_member", new kotlin.Pair[0]);
    }

    /** An event of the chat detail pages with its params (key to value). */
    public static void report(String event, kotlin.Pair<String, String>[] params) {
        Map<String, String> map = new HashMap<>();
        for (kotlin.Pair<String, String> param : params) {
            map.put(param.getFirst(), param.getSecond());
        }
        EventDispatcher.INSTANCE.getEventLogger().logMap(event, map);
    }

    /** The ids of an event param, comma-separated ("" for none). */
    public static String joinIds(java.util.List<String> ids) {
        return String.join(",", ids);
    }
}
