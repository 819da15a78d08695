package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import im.event.SendEvent
import io.reactivex.Observer

/**
 * Hands each message event unchanged to the sink's (an Rx observer's) onNext.
 */
internal class MessageEventForwarder(private val receiver: Observer<in SendEvent>) : (SendEvent) -> Unit {
    override fun invoke(p1: SendEvent) {
        receiver.onNext(p1)
    }
}
