/*
 * Shows a top banner for a system message in the current conversation. When the content's tips are
 * non-empty, it reports exposure and shows a SystemMessageTask with type 1022.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import app.im.recommend.SystemMessageTask
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.utils.StringUtils

internal class TriggerTopMessageBannerCoroutine(
    private val message: Message2,
    private val model: CommonChatNoticeViewModel,
) {
    suspend fun run() {
        // Messages from any other conversation are ignored.
        if (!model.chatStateValue.conversationId.equals(message.getConversationId())) {
            return
        }
        // If the model returns no system content, nothing is reported or shown.
        val systemContent = model.loadSystemContent(message) ?: return
        if (StringUtils.isNotEmpty(systemContent.getTips())) {
            model.reportBannerExposure(systemContent, message)
            model.flowEngine.showItem(
                SystemMessageTask(
                    systemContent,
                    null, 1022,
                ),
            )
        }
    }
}
