/*
 * Defines the analytics calls for chat-log events: replies to message requests, feedback on
 * chat-list items, and the chat-type value for a conversation. DefaultImpls adds static variants
 * that take the same arguments plus a bit mask and a marker. Each set bit in the mask replaces one
 * argument with a fixed default before the call is forwarded to the reporter. A non-null marker
 * always throws.
 */
package im.chatlog;

import app.events2.EventDispatcher;
import app.events2.EventLogger;
import app.im.session.ImConversation;
import app.im.session2.ConversationItem;
import com.bytedance.im.core.proto.UserSetConversationCategory;

/**
 * 帮助 chatlog 的日志上报工具
 */
public interface ChatLogReporter {

    /**
     * 消息请求的回复事件
     */
    void logReceiveMessageRequestResponse(boolean accept, String conversationId, String chatId, UserSetConversationCategory fromSubTabIndex, String entrance, EventLogger eventLogger);

    /**
     * 记录列表 feedback
     */
    void logChatListFeedback(String imTabName, String chatId, ConversationItem conversationItem,
                             String feedback, String feedbackEntrance, EventLogger eventLogger);

    /**
     * 获取会话类型的埋点值
     */
    String getChatTypeMobValueFromSession(ImConversation session, boolean isLocalConversation);

    // Static helpers that fill in default arguments selected by the bit mask
    final class DefaultImpls {
        /**
         * Bit 0x20 marks the sixth argument, eventLogger; when it is set, the logger comes from
         * EventDispatcher instead of the one passed in.
         */
        public static void logChatListFeedback$default(ChatLogReporter reporter, String imTabName, String chatId,
                                                       ConversationItem conversationItem, String feedback,
                                                       String feedbackEntrance, EventLogger eventLogger,
                                                       int mask, Object marker) {
            // Every helper throws here, so a caller must pass a null marker.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logChatListFeedback");
            }
            reporter.logChatListFeedback(imTabName, chatId, conversationItem, feedback, feedbackEntrance,
                    (mask & 0x20) != 0 ? EventDispatcher.INSTANCE.getEventLogger() : eventLogger);
        }

        /**
         * Bits follow argument positions: 8 is fromSubTabIndex, 0x10 is entrance and 0x20 is
         * eventLogger; lower bits have no effect.
         */
        public static void logReceiveMessageRequestResponse$default(ChatLogReporter reporter, boolean accept,
                                                                    String conversationId, String chatId,
                                                                    UserSetConversationCategory fromSubTabIndex,
                                                                    String entrance, EventLogger eventLogger,
                                                                    int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logReceiveMessageRequestResponse");
            }
            // Example: mask 0x30 keeps fromSubTabIndex, sends entrance as "single", and uses
            // EventDispatcher's logger.
            reporter.logReceiveMessageRequestResponse(accept, conversationId, chatId,
                    (mask & 8) != 0 ? null : fromSubTabIndex, (mask & 0x10) != 0 ? "single" : entrance,
                    (mask & 0x20) != 0 ? EventDispatcher.INSTANCE.getEventLogger() : eventLogger);
        }

        public static String getChatTypeMobValueFromSession$default(ChatLogReporter reporter, ImConversation session,
                                                                    boolean isLocalConversation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getChatTypeMobValueFromSession");
            }
            // Bit 2 marks the second argument; when it is set, isLocalConversation is sent as
            // false whatever was passed.
            return reporter.getChatTypeMobValueFromSession(session, (mask & 2) != 0 ? false : isLocalConversation);
        }
    }
}
