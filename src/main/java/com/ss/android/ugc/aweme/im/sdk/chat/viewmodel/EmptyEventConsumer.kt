package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import im.event.MessageEvent

/**
 * A no-op consumer that discards every event it is given.
 */
internal object EmptyEventConsumer : (MessageEvent) -> Unit {
    override fun invoke(p1: MessageEvent) {}
}
