package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import im.client2.MessageOperator
import screenshot.ScreenshotEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScreenshotNoticeCoroutine(val notice: ScreenshotEvent, val assem: MessageListAssem) {

    // Looks up the noticed message and, if it still exists, hands it to the unread indicator on the main thread.
    suspend fun run() {
        // The lookup runs on the caller's dispatcher, in the store of the assem's conversation's business.
        val message = MessageOperator.forBusiness(assem.sessionInfo.businessId).getMessageById(notice.messageId)
                ?: return
        // A deleted message is skipped, so no scroll happens for it.
        if (message.isDeleted) return

        // Only the scroll is moved to the main thread, after the lookup finishes.
        withContext(Dispatchers.Main) {
            ScreenshotNoticeIndicatorCoroutine(assem, message).run()
        }
    }
}
