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

    private IMChatDetailAnalytics() {
    }

    /** Reports the conversation a chat page shows: its id, kind and member count. */
    public final void reportConversation(Conversation conversation) {
        Map<String, String> params = new HashMap<>();
        params.put("conversation_id", conversation.getConversationId());
        params.put("chat_type", conversation.isGroupChat() ? "group" : "private");
        params.put("member_count", String.valueOf(conversation.getMemberCount()));
        EventDispatcher.INSTANCE.getEventLogger().logMap("chat_detail_conversation", params);
    }

    @ServiceImpl
    public static final class Service implements IIMChatDetailAnalytics {
        private final IMChatDetailAnalytics analytics = IMChatDetailAnalytics.INSTANCE;
    }

    /** An event of the chat detail pages with its params (key to value). */
    public static void report(String event, kotlin.Pair<String, String>[] params) {
        Map<String, String> map = new HashMap<>();
        for (kotlin.Pair<String, String> param : params) {
            map.put(param.getFirst(), param.getSecond());
        }
        EventDispatcher.INSTANCE.getEventLogger().logMap(event, map);
    }
}
