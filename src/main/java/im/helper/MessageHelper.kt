package im.helper

import com.bytedance.im.core.model.Message2
import im.util.ImUserUtils

/** What the chat shows of a message. */
object MessageHelper {
    /** Not shown as content: deleted, or recalled by its sender. */
    @JvmStatic
    fun isHidden(message: Message2): Boolean = message.isDeleted || message.isRecalled

    /** Sent by this user. */
    @JvmStatic
    fun isSelfMessage(message: Message2): Boolean = ImUserUtils.isSelf(message.sender)
}
