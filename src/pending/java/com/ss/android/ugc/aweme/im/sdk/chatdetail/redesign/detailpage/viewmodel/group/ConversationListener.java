package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.group;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Member;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import java.util.List;

import conversationevent.ConversationEventListener;

/**
 * Forwards conversation events to the model. Every callback except actions and leaving falls back
 * to the interface defaults.
 */
public final class ConversationListener implements ConversationEventListener {

    final NewGroupDetailViewModel model;

    ConversationListener(NewGroupDetailViewModel model) {
        this.model = model;
    }

    @Override
    public int priority() {
        return ConversationEventListener.DefaultImpls.priority(this);
    }

    @Override
    public void onMemberIdsUpdated(String conversationId, int type, List<Long> memberIds) {
        ConversationEventListener.DefaultImpls.onMemberIdsUpdated(this, conversationId, type, memberIds);
    }

    @Override
    public void onConversationCreated(Conversation conversation) {
        ConversationEventListener.DefaultImpls.onConversationCreated(this, conversation);
    }

    @Override
    public void onMembersAdded(List<Member> members) {
        ConversationEventListener.DefaultImpls.onMembersAdded(this, members);
    }

    @Override
    public void onConversationDeleted(Conversation conversation) {
        ConversationEventListener.DefaultImpls.onConversationDeleted(this, conversation);
    }

    @Override
    public void onMembersLoaded(String conversationId, List<Member> members) {
        ConversationEventListener.DefaultImpls.onMembersLoaded(this, conversationId, members);
    }

    @Override
    public void onConversationDissolved(Conversation conversation) {
        ConversationEventListener.DefaultImpls.onConversationDissolved(this, conversation);
    }

    @Override
    public void onConversationStatusChanged(String conversationId, int status) {
        ConversationEventListener.DefaultImpls.onConversationStatusChanged(this, conversationId, status);
    }

    /**
     * Every action first refreshes the conversation-derived fields from the given conversation.
     * Only type 4 then raises the removed event, and only if the group is not disabled.
     */
    @Override
    public void onConversationAction(Conversation conversation, int type) {
        NewGroupDetailViewModel.access$setState(model, new MemberStateReducer(conversation));
        if (type == 4) {
            if (!GroupUtilCenter.INSTANCE.getGroupHelper().isGroupDisabled(conversation)) {
                NewGroupDetailViewModel.access$setState(model, RemovedStateReducer.INSTANCE);
            }
        }
    }

    /**
     * Leaving raises the disabled event only for a non-master in a group that is not disabled. A
     * master leaving, or leaving a disabled group, changes nothing.
     */
    @Override
    public void onConversationLeft(Conversation conversation) {
        if (!GroupUtilCenter.INSTANCE.getGroupHelper().isGroupDisabled(conversation)) {
            if (!GroupUtilCenter.INSTANCE.getGroupHelper().isGroupMaster(conversation)) {
                NewGroupDetailViewModel.access$setState(model, DisabledStateReducer.INSTANCE);
            }
        }
    }
}
