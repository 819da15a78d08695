/*
 * Scrolls the assem's unread indicator to the message's index, and does nothing when the indicator
 * is null.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import com.bytedance.im.core.model.Message2

internal class ScreenshotNoticeIndicatorCoroutine(val assem: MessageListAssem, val message: Message2) {

    fun run() {
        assem.unreadIndicator?.scrollToMessage(message.index)
    }
}
