package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent
import stream.EventSink

/**
 * Passes each conversation event unchanged to the sink's onNext.
 */
internal class ConversationEventForwarder(private val receiver: EventSink) : (ConversationEvent) -> Unit {
    override fun invoke(p1: ConversationEvent) {
        receiver.onNext(p1)
    }
}
