/*
 * Declares the callbacks for one business's conversation events, from creation and updates through
 * deletion and leaving, plus member and setting changes and a sort order. Every event is abstract
 * in the interface, so an implementing class must supply all eleven methods. DefaultImpls holds
 * matching static no-op bodies that take the observer as an explicit receiver, and an
 * implementation can forward to them for the events it ignores.
 */
package observer;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Member;

import java.util.List;
import java.util.Map;

/**
 * Told of every change to the conversations of one business: created, updated, deleted, left,
 * members and settings. Observers are told in ascending getSortOrder.
 */
public interface ConversationObserver {
    void onCreateConversation(Conversation conversation);

    /**
     * Ordering key of this observer; every observer that forwards to DefaultImpls.getSortOrder
     * gets the same value, so those observers cannot be told apart by it.
     */
    int getSortOrder();

    /**
     * Unlike the events that carry a Conversation, member-id changes name the conversation only by
     * its id string, so the handler gets no Conversation object here.
     */
    void onMemberIdsChanged(String conversationId, int type, List<Long> memberIds);

    void onConversationsChanged(Map<String, Conversation> conversations);

    void onMembersLoaded(List<Member> members);

    void onLeaveConversation(Conversation conversation);

    void onMembersChanged(String conversationId, List<Member> members);

    void onConversationSettingChanged(Conversation conversation);

    void onConversationStatusChanged(String conversationId, int status);

    void onUpdateConversation(Conversation conversation, int type);

    void onDeleteConversation(Conversation conversation);

    /** What an observer does for the events it leaves alone: nothing; sort order 0. */
    final class DefaultImpls {
        /**
         * Holds static bodies only; the private constructor keeps it from being instantiated.
         */
        private DefaultImpls() {
        }

        public static void onCreateConversation(ConversationObserver receiver, Conversation conversation) {
        }

        public static int getSortOrder(ConversationObserver receiver) {
            return 0;
        }

        public static void onMemberIdsChanged(ConversationObserver receiver, String conversationId, int type, List<Long> memberIds) {
        }

        public static void onConversationsChanged(ConversationObserver receiver, Map<String, Conversation> conversations) {
        }

        public static void onMembersLoaded(ConversationObserver receiver, List<Member> members) {
        }

        public static void onLeaveConversation(ConversationObserver receiver, Conversation conversation) {
        }

        public static void onMembersChanged(ConversationObserver receiver, String conversationId, List<Member> members) {
        }

        public static void onConversationSettingChanged(ConversationObserver receiver, Conversation conversation) {
        }

        public static void onConversationStatusChanged(ConversationObserver receiver, String conversationId, int status) {
        }

        public static void onUpdateConversation(ConversationObserver receiver, Conversation conversation, int type) {
        }

        public static void onDeleteConversation(ConversationObserver receiver, Conversation conversation) {
        }
    }
}
