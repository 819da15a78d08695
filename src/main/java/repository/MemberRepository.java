package repository;

import com.bytedance.im.core.model.Conversation;

import chat.hierarchy.GroupChatHierarchyData;

/** The members of one group's detail page: the page's model, its group and its conversation. */
public final class MemberRepository {
    private final Object owner;
    private final GroupChatHierarchyData viewState;
    private final Conversation conversation;

    public MemberRepository(Object owner, GroupChatHierarchyData viewState, Conversation conversation) {
        this.owner = owner;
        this.viewState = viewState;
        this.conversation = conversation;
    }
}
