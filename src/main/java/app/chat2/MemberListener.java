/*
 * Callback contract for a changed conversation and for a fetched member list tagged with its
 * MemberOperation.
 */
package app.chat2;

import java.util.List;

import app.im.contact.ConversationContact;

/**
 * 会话成员变化监听器
 */
public interface MemberListener {
    void onConversationChanged(String conversationId);

    void onMembersFetched(String conversationId, List<ConversationContact> members, MemberOperation operation);
}
