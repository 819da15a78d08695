package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import reaction.ReactionRepository
import screenshot.ScreenshotNoticeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScreenshotNoticeCoroutine(val notice: ScreenshotNoticeEvent, val assem: MessageListAssem) {

    // Looks up the noticed message and, if it still exists, hands it to the unread indicator on the main thread.
    suspend fun run() {
        // The lookup runs on the caller's dispatcher, and the ID goes in as its decimal string.
        val message = ReactionRepository.getMessage(notice.messageId.toString(), assem.sessionInfo.conversationId)
                ?: return
        // A deleted message is skipped, so no scroll happens for it.
        if (message.isDeleted) return

        // Only the scroll is moved to the main thread, after the lookup finishes.
        withContext(Dispatchers.Main) {
            ScreenshotNoticeIndicatorCoroutine(assem, message).run()
        }
    }
}
