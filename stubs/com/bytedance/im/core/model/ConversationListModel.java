// Stand-in for the IM SDK's conversation list model (an outside SDK): the client's conversation
// store (ImServiceProvider.getConversationStore) and its conversation observer: the conversations in
// memory by id, loaded from the client's ConversationDao on demand; the observer's updates and
// creations put a conversation in, deletions and leaving take it out. ConversationInfo carries
// nothing here, so onConversationUpdate has nothing to apply.
package com.bytedance.im.core.model;

import com.bytedance.im.core.internal.utils.MemoryCache;

import im.core.client.ImClientCore;

import java.util.List;
import java.util.Map;

public class ConversationListModel implements ConversationStore, observer.ConversationObserver {
    private final ImClientCore client;
    private final MemoryCache cache = new MemoryCache();

    public ConversationListModel(ImClientCore client) {
        this.client = client;
    }

    public MemoryCache getCache() {
        return cache;
    }

    @Override
    public Conversation getConversation(String conversationId) {
        return conversationId == null ? null : cache.get(conversationId);
    }

    @Override
    public Conversation loadConversation(String conversationId) {
        Conversation conversation = client.getServices().getConversationDao().getConversation(conversationId);
        if (conversation != null) {
            cache.put(conversationId, conversation);
        }
        return conversation;
    }

    @Override
    public void onConversationUpdate(ConversationInfo conversation) {
    }

    @Override
    public void remove(Conversation conversation) {
        cache.remove(conversation.getConversationId());
    }

    @Override
    public void saveMembers(String conversationId, List<Member> members) {
        Conversation conversation = getConversation(conversationId);
        int type = conversation == null ? 0 : conversation.getConversationType();
        client.getServices().getImServices().getContainer().getCacheService().insertParticipants(conversationId, type, members);
    }

    @Override
    public void notifyConversations(boolean force, int type, Conversation... conversations) {
        for (Conversation conversation : conversations) {
            cache.put(conversation.getConversationId(), conversation);
        }
    }

    @Override
    public void onCreateConversation(Conversation conversation) {
        cache.put(conversation.getConversationId(), conversation);
    }

    @Override
    public int getSortOrder() {
        return observer.ConversationObserver.DefaultImpls.getSortOrder(this);
    }

    @Override
    public void onMemberIdsChanged(String conversationId, int type, List<Long> memberIds) {
    }

    @Override
    public void onConversationsChanged(Map<String, Conversation> conversations) {
        for (Conversation conversation : conversations.values()) {
            cache.put(conversation.getConversationId(), conversation);
        }
    }

    @Override
    public void onMembersLoaded(List<Member> members) {
    }

    @Override
    public void onLeaveConversation(Conversation conversation) {
        remove(conversation);
    }

    @Override
    public void onMembersChanged(String conversationId, List<Member> members) {
    }

    @Override
    public void onConversationSettingChanged(Conversation conversation) {
        cache.put(conversation.getConversationId(), conversation);
    }

    @Override
    public void onConversationStatusChanged(String conversationId, int status) {
    }

    @Override
    public void onUpdateConversation(Conversation conversation, int type) {
        cache.put(conversation.getConversationId(), conversation);
    }

    @Override
    public void onDeleteConversation(Conversation conversation) {
        remove(conversation);
    }
}
