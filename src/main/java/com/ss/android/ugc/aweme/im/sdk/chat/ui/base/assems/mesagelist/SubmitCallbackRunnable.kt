/*
 * Runs after a list submission: it records a trace step, takes at most one scroll or update
 * action, ends the trace step and the tracing for the key, and for a sent-message event clears the
 * loading flag in a later post to the recycler view.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import tracestep.ChatTraceStep
import im.event.MessageEvent
import im.event.OnSendMessageEvent
import im.event.SendEvent
import tracing.EmptyReportEvent
import tracing.TracingService
import app.im.event.SubmitListComputationKey

private class SubmitCallbackRunnable(
    private val inspector: ChatTraceStep,
    private val event: SendEvent,
    private val thisAssem: MessageListAssem,
    private val loading: Boolean,
    private val key: SubmitListComputationKey
) : () -> Unit {
    override fun invoke() {
        runCallback()
    }

    private fun runCallback() {
        inspector.step("submit_list_callback")
        // Branches are tried in order, so a MessageEvent that should scroll to the bottom and has
        // no target wins even while loading is true.
        when {
            event is MessageEvent && thisAssem.messageListVM.shouldScrollToBottom() && event.targetMessage() == null -> {
                thisAssem.messageListLayoutManager.scrollToBottomSafely(thisAssem.messageRecyclerView)
            }
            loading && thisAssem.chatRoomVM?.isAutoScrollEnabled() == true -> {
                thisAssem.messageListLayoutManager.scrollToPositionWithOffset(0, 0)
            }
            loading -> {
                thisAssem.chatRoomVM?.onListUpdated()
            }
        }

        inspector.end()
        TracingService.implementation.endTracing(key, EmptyReportEvent.INSTANCE)
        if (event is OnSendMessageEvent) {
            // Posted to the view, so the flag clears later on the UI thread rather than inside
            // this call.
            thisAssem.messageRecyclerView.post {
                resetLoadingState(thisAssem)
            }
        }
    }

    private fun resetLoadingState(thisAssem: MessageListAssem) {
        thisAssem.setLoadingFlag(false)
    }
}
