package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.MessageEvent
import stream.EventSink

/**
 * Hands each message event unchanged to the sink's onNext.
 */
internal class MessageEventForwarder(private val receiver: EventSink) : (MessageEvent) -> Unit {
    override fun invoke(p1: MessageEvent) {
        receiver.onNext(p1)
    }
}
