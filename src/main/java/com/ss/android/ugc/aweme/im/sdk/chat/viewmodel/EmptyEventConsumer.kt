/*
 * Receives send events and discards them.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import im.event.SendEvent

internal object EmptyEventConsumer : (SendEvent) -> Unit {
    /**
     * Every event is dropped and nothing is recorded.
     */
    override fun invoke(p1: SendEvent) {}
}
