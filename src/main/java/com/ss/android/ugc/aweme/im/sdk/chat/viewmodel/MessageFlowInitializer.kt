/*
 * Creates a new shared stream of message send events on each call.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import im.event.SendEvent
import kotlinx.coroutines.flow.MutableSharedFlow

internal object MessageFlowInitializer : () -> MutableSharedFlow<SendEvent> {
    /**
     * Values emitted with no collector are lost.
     */
    override fun invoke() = MutableSharedFlow<SendEvent>()
}
