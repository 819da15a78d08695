// Stands for the IM SDK's conversation building (an outside SDK): the members and the local conversation
// made from the server's info of a conversation (its id, type, short id, first page of members, a group's
// core info: name, owner, ext, the stranger mark of a message request, and the user's mute); a conversation held before
// keeps what it had and takes the new info.
package com.bytedance.im.core.internal.utils

import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.ConversationCoreInfo
import com.bytedance.im.core.model.ConversationSettingInfo
import com.bytedance.im.core.model.Member
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.ConversationInfoV2
import com.bytedance.im.core.proto.Participant
import im.core.client.ImClientCore

object ConversationUtils {
    @JvmStatic
    fun buildParticipants(conversationId: String?, participants: List<Participant>?): List<Member> {
        if (conversationId == null || participants == null) {
            return emptyList()
        }
        return participants.mapNotNull { p -> p.user_id?.let { Member(conversationId, it) } }
    }

    @JvmStatic
    fun buildConversation(
        clientContext: ImClientCore,
        inboxType: Int,
        localConversation: Conversation?,
        info: ConversationInfoV2,
        updatedTime: Long,
        lastMessage: Message2?,
        pendingMembers: List<Member>?,
        shouldPersist: Boolean,
    ): Conversation {
        val conversation = localConversation ?: Conversation()
        conversation.conversationId = info.conversation_id
        conversation.conversationType = info.conversation_type ?: conversation.conversationType
        conversation.inboxType = inboxType
        conversation.updatedTime = updatedTime
        conversation.isMember = true
        info.conversation_short_id?.let { conversation.conversationShortId = it }
        info.is_stranger?.let { conversation.isStranger = it }
        info.conversation_core_info?.let { core ->
            conversation.coreInfo = (conversation.coreInfo ?: ConversationCoreInfo()).apply {
                conversationId = info.conversation_id
                name = core.name
                owner = core.owner ?: 0L
                ext = HashMap(core.ext)
            }
        }
        info.conversation_setting_info?.mute?.let { mute ->
            conversation.settingInfo = (conversation.settingInfo ?: ConversationSettingInfo()).apply {
                conversationId = info.conversation_id
                isMute = mute
            }
        }
        val members = buildParticipants(info.conversation_id, info.first_page_participants?.participants) + pendingMembers.orEmpty()
        if (members.isNotEmpty()) {
            conversation.memberIds = members.map { it.uid }.distinct()
            conversation.memberCount = conversation.memberIds.size
        }
        if (lastMessage != null) {
            conversation.lastShowMessage = lastMessage
        }
        return conversation
    }
}
