package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.MessageEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * The element type is nullable, and a null event goes to dispatchOnMessageEvent as is.
 */
internal class MessageEventCollector(private val model: ChatRoomViewModel) : FlowCollector<MessageEvent?> {
    override suspend fun emit(value: MessageEvent?) = model.dispatchOnMessageEvent(value)
}
