package chatlist.datasource

import chat.content.ChatContentParser
import com.bytedance.im.core.model.Conversation
import com.ss.android.ugc.aweme.im.message.content.TextContent

/**
 * A snapshot of the TikTok message box: how many conversations it holds, their unread total and
 * the newest one's id, time, order and last message (its text, or its raw content).
 */
data class TiktokMessageData(
    val conversationCount: Int,
    val unreadCount: Int,
    val latestConversationId: String?,
    val latestUpdatedTime: Long,
    val latestSortOrder: Long,
    val latestContent: CharSequence?
) {
    companion object {
        fun fromConversations(convs: List<Conversation>): TiktokMessageData {
            val latest = convs.maxByOrNull { it.updatedTime }
            val last = latest?.lastShowMessage
            val content = last?.let { (ChatContentParser.parseContent(it) as? TextContent)?.text ?: it.content }
            return TiktokMessageData(
                convs.size,
                convs.sumOf { it.unreadCount }.toInt(),
                latest?.conversationId,
                latest?.updatedTime ?: 0L,
                latest?.sortOrder ?: 0L,
                content
            )
        }
    }
}
