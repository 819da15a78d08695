/*
 * Provides the chat room service behind ChatRoomApi: it opens the chat screen, prepares a
 * conversation and refreshes a user's contact record, recognises SNAIL_IM chat fragments and
 * reports opened conversations to analytics. Its methods share no state.
 */
package com.bytedance.snail.chatroom.impl

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.chatroom.api.ChatRoomApi
import com.bytedance.snail.chatroom.impl.ui.chat.ChatRoomFragment
import com.bytedance.snail.contacts.api.ContactsApi
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ConversationAnalytics
import com.ss.android.ugc.aweme.profile.model.User
import app.chat2.ImSessionInfo
import app.im.contact.UserUpdateConfig
import im.client2.ConversationApi
import im.client2.ImClient
import im.util.IMLog
import imsdk.ChatSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ServiceImpl
class ChatRoomImpl : ChatRoomApi {

    companion object {}

    override fun release() {
        IMLog.info("ChatRoomImpl", "initImSdk")
        ChatSettings.initialize()
    }

    override fun navigateToChat(
        params: ImSessionInfo,
        controller: NavController
    ) {
        IMLog.info("ChatRoomImpl", "startChat")
        ChatRoomFragment.COMPANION.launch(params, controller)
    }

    override fun startChatWithUser(scope: CoroutineScope, user: User, tabType: Int?) {
        // A null tabType keeps the user's existing relationType; otherwise it is overwritten
        // before the conversion below.
        tabType?.let { user.relationType = it }
        // The conversation is fetched only when a session id comes back; a null id skips this
        // step.
        ConversationApi.Companion.toSessionId(ConversationApi.companion, user.uid, null, 2, null)?.apply {
            ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(this)
        }
        // Runs in the caller's scope, so the contact update may finish after this method returns;
        // it merges the converted user with the locally stored copy.
        scope.launch {
            IMUser.fromUser(user)?.let {
                ContactsApi.INSTANCE.getInstance().getRepositoryFor(BusinessID.SNAIL_IM)
                    .let { repo -> repo.updateUser(it, repo.getLocalUser(it.uid), UserUpdateConfig()) }
            }
        }
    }

    override fun isChatFragment(fragment: Fragment): Boolean {
        if (fragment is ChatRoomFragment) {
            // A missing arguments bundle, missing entry or non-ImSessionInfo value yields false.
            val params = fragment.arguments?.getSerializable("enterChatParams")
            val sessionInfo = params as? ImSessionInfo
            return sessionInfo?.businessId == BusinessID.SNAIL_IM
        }
        return false
    }

    override fun joinConversation(
        bizId: BusinessID,
        type: Int,
        toUserId: String,
        isBroadcast: Boolean
    ) {
        ConversationAnalytics.openConversation(bizId, type, toUserId, isBroadcast)
    }
}
