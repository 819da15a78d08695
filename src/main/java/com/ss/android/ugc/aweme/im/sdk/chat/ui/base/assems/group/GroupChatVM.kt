/*
 * Keeps group chat state (validity, member ids and fetched members) in line with the IM
 * conversation and the group member manager. Preparation registers this view model as a member
 * listener and starts group info loading; clearing unregisters it, so member callbacks reach state
 * in between.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group

import app.im.contact.ConversationContact
import app.im.config2.LiveEntranceInGroupChat
import com.bytedance.im.core.model.Conversation
import com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem.BaseGroupChatVM
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import im.groupchat.GroupChatVMState
import app.chat2.MemberListener
import app.chat2.MemberOperation

class GroupChatVM : BaseGroupChatVM<GroupChatVMState>(), MemberListener {
    companion object;

    // Numeric group id parsed from the conversation id, 0 when missing or not numeric.
    private val groupId by lazy { getConversationInfo()?.conversationId?.toLongOrNull() ?: 0L }

    /**
     * Builds the first state by reducing a fresh state against the current conversation.
     */
    override fun defaultState(): GroupChatVMState = reduceState(GroupChatVMState(), getImConversation())

    /**
     * Mutates and returns the state passed in rather than a copy; a null conversation leaves
     * memberIdList null.
     */
    override fun reduceState(state: GroupChatVMState, conversation: Conversation?): GroupChatVMState {
        super.reduceState(state, conversation)
        state.isGroupChatValid = GroupUtilCenter.INSTANCE.conversationHelper.isGroupChatValid(conversation)
        state.memberIdList = conversation?.memberIds
        return state
    }

    override fun onPrepared() {
        super.onPrepared()
        val chatId = getConversationInfo()?.conversationId
        if (chatId != null) {
            GroupUtilCenter.getMemberManager().registerMemberListener(chatId, this)
            fetchGroupLiveData(chatId)
        }
        // Runs even without a conversation id, when groupId is 0.
        GroupUtilCenter.getGroupInfoLoader().load(groupId)
    }

    override fun onCleared() {
        // Removes the listener registered in onPrepared before the base class tears down.
        GroupUtilCenter.getMemberManager().unregisterMemberListener(this)
        super.onCleared()
    }

    override fun onMembersFetched(conversationId: String, memberList: List<ConversationContact>, reason: MemberOperation) {
        // Replaces the member list while keeping validity and member ids, then sets the current
        // conversation on the new copy.
        setState {
            copy(isGroupChatValid, memberList, memberIdList).also { copy ->
                val conversation = getImConversation()
                copy.setConversation(conversation)
            }
        }
    }

    override fun onConversationChanged(conversationId: String) {
    }

    private fun fetchGroupLiveData(imGroupId: String) {
        // Nothing starts in the background while the live entrance in group chat is disabled.
        if (!LiveEntranceInGroupChat.instance.isEnabled()) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            imGroupId.toLongOrNull()
        }
    }
}
