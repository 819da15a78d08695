package app.im.analytics;

import app.events2.EventLogger;
import app.im.session.ImConversation;
import app.im.session2.ConversationItem;

import com.bytedance.im.core.proto.UserSetConversationCategory;

import im.chatlog.ChatLogReporter;

import java.util.HashMap;
import java.util.Map;

/** The chat list's analytics: message request answers, list feedback and the chat type value of a session. */
public final class ChatListAnalytics implements ChatLogReporter {
    public static final ChatListAnalytics shared = new ChatListAnalytics();

    private ChatListAnalytics() {
    }

    @Override
    public void logReceiveMessageRequestResponse(boolean accept, String conversationId, String chatId, UserSetConversationCategory fromSubTabIndex,
            String entrance, EventLogger eventLogger) {
        Map<String, String> params = new HashMap<>();
        params.put("action", accept ? "accept" : "decline");
        params.put("conversation_id", conversationId);
        params.put("chat_id", chatId);
        params.put("tab", String.valueOf(fromSubTabIndex));
        params.put("entrance", entrance);
        eventLogger.logMap("message_request_response", params);
    }

    @Override
    public void logChatListFeedback(String imTabName, String chatId, ConversationItem conversationItem, String feedback, String feedbackEntrance,
            EventLogger eventLogger) {
        Map<String, String> params = new HashMap<>();
        params.put("tab_name", imTabName);
        params.put("chat_id", chatId);
        params.put("feedback", feedback);
        params.put("feedback_entrance", feedbackEntrance);
        eventLogger.logMap("chat_list_feedback", params);
    }

    /** "group" for a group chat, else "private" (a local conversation counts the same). */
    @Override
    public String getChatTypeMobValueFromSession(ImConversation session, boolean isLocalConversation) {
        return session != null && session.isGroupChat() ? "group" : "private";
    }
}
