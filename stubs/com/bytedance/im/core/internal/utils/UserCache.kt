// Stands for the IM SDK's conversation update cache (an outside SDK): a conversation's latest message
// that moves it in the list; its creation time is kept in the conversation's local ext under
// "s:last_non_ignore_rank_update_message_creation_time", the key the list's sort reads.
package com.bytedance.im.core.internal.utils

import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.Message2
import im.core.client.ImClientCore

object UserCache {
    @JvmStatic
    fun update(conversation: Conversation, clientContext: ImClientCore, createdAt: Long, message: Message2) {
        conversation.localExt["s:last_non_ignore_rank_update_message_creation_time"] = createdAt.toString()
    }
}
