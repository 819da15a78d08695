/*
 * Turns conversation callbacks into state changes on the model. Every update refreshes the mute,
 * pinned, name, avatar, master and membership fields. Update type 4, or leaving the conversation,
 * can also push an event into the state.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.group;

import com.bytedance.im.core.model.Conversation;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;


import im.observer.ConversationObserver;

/**
 * Forwards conversation events to the model. Every callback except updates and leaving keeps the
 * observer's defaults.
 */
public final class ConversationListener extends ConversationObserver {

    final NewGroupDetailViewModel model;

    ConversationListener(NewGroupDetailViewModel model) {
        this.model = model;
    }

    @Override
    public void onUpdateConversation(Conversation conversation, int type) {
        // This runs before the type check, so a type 4 update still refreshes the fields first.
        NewGroupDetailViewModel.access$setState(model, new MemberStateReducer(conversation));
        if (type == 4) {
            if (!GroupUtilCenter.INSTANCE.getConversationHelper().isGroupDisabled(conversation)) {
                NewGroupDetailViewModel.access$setState(model, RemovedStateReducer.INSTANCE);
            }
        }
    }

    @Override
    public void onLeaveConversation(Conversation conversation) {
        if (!GroupUtilCenter.INSTANCE.getConversationHelper().isGroupDisabled(conversation)) {
            // Leaving as the group master, or while the group is disabled, changes nothing.
            if (!GroupUtilCenter.INSTANCE.getConversationHelper().isGroupMaster(conversation)) {
                NewGroupDetailViewModel.access$setState(model, DisabledStateReducer.INSTANCE);
            }
        }
    }
}
