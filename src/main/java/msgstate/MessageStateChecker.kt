package msgstate

import com.bytedance.im.core.model.Message2

/** A message's send state: still sending (status 1) or failed to send (status 3). */
object MessageStateChecker {
    @JvmStatic
    fun isSending(message: Message2?): Boolean = message?.msgStatus == 1

    @JvmStatic
    fun isFailed(message: Message2?): Boolean = message?.msgStatus == 3
}
