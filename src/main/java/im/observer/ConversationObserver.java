/*
 * Gives every callback of the library's observer.ConversationObserver an empty body. A subclass
 * overrides only the events it handles, and each other event is ignored. None of these methods
 * reads or keeps its arguments, so a subclass need not call super.
 */
package im.observer;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Member;

import java.util.List;
import java.util.Map;

/**
 * A conversation observer (observer.ConversationObserver) that leaves every event alone unless a
 * subclass overrides it: nothing happens; sort order 0, as the observer's DefaultImpls say.
 */
public abstract class ConversationObserver implements observer.ConversationObserver {
    @Override
    public void onCreateConversation(Conversation conversation) {
    }

    /**
     * Unless a subclass overrides this, every instance reports the same sort order.
     */
    @Override
    public int getSortOrder() {
        return 0;
    }

    @Override
    public void onMemberIdsChanged(String conversationId, int type, List<Long> memberIds) {
    }

    @Override
    public void onConversationsChanged(Map<String, Conversation> conversations) {
    }

    @Override
    public void onMembersLoaded(List<Member> members) {
    }

    @Override
    public void onLeaveConversation(Conversation conversation) {
    }

    @Override
    public void onMembersChanged(String conversationId, List<Member> members) {
    }

    @Override
    public void onConversationSettingChanged(Conversation conversation) {
    }

    @Override
    public void onConversationStatusChanged(String conversationId, int status) {
    }

    @Override
    public void onUpdateConversation(Conversation conversation, int type) {
    }

    @Override
    public void onDeleteConversation(Conversation conversation) {
    }
}
