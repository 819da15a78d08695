package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import im.event.MessageEvent
import kotlinx.coroutines.flow.MutableSharedFlow

internal object MessageFlowInitializer : () -> MutableSharedFlow<MessageEvent> {
    /**
     * No replay, so message events emitted with no collector are dropped.
     */
    override fun invoke() = MutableSharedFlow<MessageEvent>()
}
