/*
 * Reads the check message stored in a message's local ext. It returns SystemContent only when the
 * check message's body type is 1022, and null otherwise.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.message.content.SystemContent
import app.chat.fake.ParsedLocalExt
import notice.MessageNoticeHelper

internal class ParseTopMessageExtrasCoroutine(
    private val message: Message2,
) {
    suspend fun run(): SystemContent? {
        val checkMessage =
            MessageNoticeHelper.INSTANCE.getCheckMessage(
                message.getLocalExt(),
            )
        // A missing check message or body falls through the elvis to false, so the method returns
        // null.
        val isSystemTips =
            checkMessage?.body?.let {
                it.type == 1022
            } ?: false
        if (isSystemTips) {
            return ParsedLocalExt.toSystemContent(checkMessage)
        }
        return null
    }
}
