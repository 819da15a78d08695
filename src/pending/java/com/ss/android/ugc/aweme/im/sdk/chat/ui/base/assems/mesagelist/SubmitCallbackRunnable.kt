package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import conversation.Inspector
import im.event.MessageEvent
import listevent.MessageListEvent
import im.event.SendEvent
import tracing.TracingService
import app.im.event.SubmitListComputationKey

private class SubmitCallbackRunnable(
    private val inspector: Inspector,
    private val event: MessageListEvent,
    private val thisAssem: MessageListAssem,
    private val loading: Boolean,
    private val key: SubmitListComputationKey
) : () -> Unit {
    override fun invoke() {
        runCallback()
    }

    private fun runCallback() {
        inspector.mark("submit_list_callback")
        // Branches are exclusive and the first match wins. A message event with a target message
        // falls through to the loading checks.
        when {
            event is MessageEvent && thisAssem.messageListVM().shouldScrollToBottom() && event.targetMessage() == null -> {
                thisAssem.recyclerController().scrollToBottom()
            }
            loading && thisAssem.chatRoomViewModel()?.isAutoScrollEnabled() == true -> {
                // During loading with auto scroll on, this jumps to position 0 with offset 0.
                thisAssem.recyclerController().scrollToPosition(0, 0)
            }
            loading -> {
                // Runs during loading when auto scroll is off or the view model is missing.
                thisAssem.chatRoomViewModel()?.onListUpdated()
            }
        }

        // The trace ends on every path, even when nothing scrolls.
        inspector.end()
        TracingService.endTrace(key)
        if (event is SendEvent) {
            // Posting defers the flag reset until after this callback returns, not inline.
            thisAssem.listView().post {
                resetLoadingState(thisAssem)
            }
        }
    }

    private fun resetLoadingState(thisAssem: MessageListAssem) {
        thisAssem.setLoadingFlag(false)
    }
}
