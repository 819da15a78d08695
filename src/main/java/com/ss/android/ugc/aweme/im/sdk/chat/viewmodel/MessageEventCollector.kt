package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import im.event.SendEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * The element type is nullable; a null event is dropped, each other one is posted to the model's
 * event streams.
 */
internal class MessageEventCollector(private val model: ChatRoomViewModel) : FlowCollector<SendEvent?> {
    override suspend fun emit(value: SendEvent?) { if (value != null) model.postEvent(value) }
}
