package messageconvert

import app.chat.fake.IMMessage
import app.chat.holder.CollapseInlineViewHolder
import app.im.session.ImConversation
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.factory.IQuotedItemUIStateFactory

/**
 * Turns the chat's messages into the rows the legacy list adapter shows (one IMMessage per message
 * that messageFilter keeps, in order). Each row's display flags mark what the row shows apart:
 * the highlighted message (a jump to a quoted message), a message selected for a report, a streak
 * message, and a message whose quoted message has a UI state.
 */
object MessageConverter {
    const val FLAG_HIGHLIGHTED = 1
    const val FLAG_REPORTED = 2
    const val FLAG_STREAK = 4
    const val FLAG_QUOTE = 8
    /** CollapseInlineVM's placeholder for a run of folded notices. */
    const val COLLAPSE_PLACEHOLDER_TYPE = 4009

    @JvmStatic
    fun convert(
        sessionInfo: ImConversation,
        list: List<Message2>,
        uuid: String?,
        quotedItemUIStateFactory: IQuotedItemUIStateFactory?,
        reportedMessages: List<Message2>? = null,
        collapseTextProvider: ((String) -> String)? = null,
        messageFilter: (Message2) -> Boolean = { true },
        highlightMessageId: Long? = null,
        streakChecker: ((Message2) -> Boolean)? = null
    ): List<IMMessage> {
        val reportedIds = reportedMessages?.map { it.uuid }?.toSet() ?: emptySet()
        return list.filter(messageFilter).map { message ->
            if (message.msgType == COLLAPSE_PLACEHOLDER_TYPE && collapseTextProvider != null) {
                message.localExt[CollapseInlineViewHolder.INFO_KEY] = collapseTextProvider(message.uuid)
            }
            var flags = 0
            if (highlightMessageId != null && message.msgId == highlightMessageId) flags = flags or FLAG_HIGHLIGHTED
            if (message.uuid in reportedIds) flags = flags or FLAG_REPORTED
            if (streakChecker?.invoke(message) == true) flags = flags or FLAG_STREAK
            if (message.referenceInfo != null && quotedItemUIStateFactory != null) flags = flags or FLAG_QUOTE
            // The report page (comment chats) shows rows in selection mode (1).
            IMMessage(message, flags, if (reportedMessages != null) 1 else 0)
        }
    }
}
