/*
 * Routes conversation events into the chat view model. A load event publishes a loading state for
 * the current conversation. An update stores the new conversation, refreshes, then runs the
 * completion callback. A refresh event only refreshes. Any other event is ignored.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationLoadEvent
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationLoading
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationUpdateEvent
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.RefreshEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationChangeCollector(private val model: ChatRoomViewModel) : FlowCollector<ConversationEvent> {
    override suspend fun emit(value: ConversationEvent) {
        // The loading branch suspends until the model's conversation event stream accepts the
        // emitted value.
        when (value) {
            is ConversationLoadEvent -> model.conversationEvents.emit(ConversationLoading(model.currentConversation, true))
            is ConversationUpdateEvent -> {
                // The conversation is stored before the refresh, so refresh handlers read the
                // new conversation. completionCallback runs only after both.
                model.currentConversation = value.conversation
                model.run {
                    refreshState()
                    // When no completion callback is set, this call is skipped.
                    completionCallback?.invoke()
                }
            }
            is RefreshEvent -> model.refreshState()
            else -> {}
        }
    }
}
