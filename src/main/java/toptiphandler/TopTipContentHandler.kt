package toptiphandler

import app.chat.notice.core.ChatNoticeHandler
import app.chat.notice.core.Observable
import app.im.notice.ChatNoticeType
import app.im.recommend.SystemMessageTask
import app.im.session.ImConversation
import com.ss.android.ugc.aweme.im.sdk.chat.feature.top.ui.ChatTopTip

/**
 * Shows a system message notice (PERMISSION_MESSAGE: e.g. the chat's messages are limited) in the top tip:
 * its tips text, with the names of its template keys put in for their keys; only in the conversation it is for.
 */
class TopTipContentHandler(
    private val session: ImConversation,
    private val tip: ChatTopTip,
) : ChatNoticeHandler<SystemMessageTask>(ChatNoticeType.PERMISSION_MESSAGE) {

    override suspend fun shouldShow(item: SystemMessageTask): Boolean =
        tip.session == null || tip.session?.conversationId == session.conversationId

    override suspend fun show(item: SystemMessageTask): Observable? {
        val content = item.systemContent
        var text = content.tips ?: item.text ?: return null
        content.template?.forEach { key ->
            val name = key.name
            if (key.key != null && name != null) text = text.replace("{${key.key}}", name)
        }
        return tip.takeIf { it.showTip(text) }
    }

    override fun hide() = tip.hideTip()
}
