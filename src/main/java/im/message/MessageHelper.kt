package im.message

import app.message.card.MessageContent
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.ConvRankUpdateRule
import com.ss.android.ugc.aweme.im.common.model.ShareTarget
import im.util.AccountUtil
import im.message.content.SendMessageRequest
import im.message.content.StickerContent

/** Reads a message's template content (its contentPB) as the resource refresh edits it. */
object MessageHelper {
    /** How long after it was sent a message's state is still synced from the server: 7 days, in seconds. */
    private const val SYNC_WINDOW_SECONDS = 7 * 24 * 3600L

    /** A shared-video message's SendMessageRequest, a sticker message's StickerContent, else null. */
    @JvmStatic
    fun parseContent(msg: Message2): Any? = parseMessageContent(msg)

    /** Whom a quote of the message names: its sender, or null when it has none yet. */
    @JvmStatic
    fun getShareTarget(msg: Message2): ShareTarget? =
        if (msg.sender > 0) ShareTarget(msg.sender.toString()) else null

    @JvmStatic
    fun parseMessageContent(msg: Message2): Any? {
        val pb = msg.contentPB ?: return null
        val content = runCatching { MessageContent.ADAPTER.decode(pb) }.getOrNull() ?: return null
        return SendMessageRequest.from(content) ?: StickerContent.from(content)
    }

    /** Whether the server still holds the message's state: it was sent (has a server id) within the sync window. */
    /**
     * Whether the message keeps its conversation's rank: its ext names a [ConvRankUpdateRule]
     * ("conv_rank_update_rule", the rule's value) that ignores all rank updates, or the sender's
     * when the signed-in user sent it, or the receiver's when another member did.
     */
    @JvmStatic
    fun isRankUpdateIgnored(msg: Message2): Boolean {
        val rule = msg.getExtValue("conv_rank_update_rule")?.toIntOrNull()?.let { ConvRankUpdateRule.fromValue(it) }
            ?: return false
        val self = msg.sender.toString() == AccountUtil.getCurrentUid()
        return when (rule) {
            ConvRankUpdateRule.IgnoreAllRankUpdate -> true
            ConvRankUpdateRule.IgnoreSenderRankUpdate -> self
            ConvRankUpdateRule.IgnoreReceiverRankUpdate -> !self
        }
    }

    @JvmStatic
    fun isInSyncWindow(msg: Message2, networkTimestamp: () -> Int): Boolean =
        msg.msgId > 0 && msg.createdAt / 1000 >= networkTimestamp() - SYNC_WINDOW_SECONDS
}
