/*
 * Creates a new shared stream of conversation events on each call.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent
import kotlinx.coroutines.flow.MutableSharedFlow

internal object ChannelFlowInitializer : () -> MutableSharedFlow<ConversationEvent> {
    /**
     * With no replay or buffer, emit waits for subscribers, and events emitted with none are lost.
     */
    override fun invoke() = MutableSharedFlow<ConversationEvent>()
}
