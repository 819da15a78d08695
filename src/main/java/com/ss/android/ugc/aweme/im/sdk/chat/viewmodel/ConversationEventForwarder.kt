package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent
import io.reactivex.Observer

/**
 * Passes each conversation event unchanged to the sink's (an Rx observer's) onNext.
 */
internal class ConversationEventForwarder(private val receiver: Observer<in ConversationEvent>) : (ConversationEvent) -> Unit {
    override fun invoke(p1: ConversationEvent) {
        receiver.onNext(p1)
    }
}
