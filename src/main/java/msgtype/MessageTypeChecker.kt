package msgtype

import com.bytedance.im.core.model.Message2

/** Kinds of message by type: a share of a post or a story (types 8 and 37, and the post template cards 1801-1802). */
object MessageTypeChecker {
    private val SHARE_TYPES = setOf(8, 37, 1801, 1802)

    @JvmStatic
    fun isShareMessage(message: Message2): Boolean = message.msgType in SHARE_TYPES
}
