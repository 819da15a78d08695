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

    /** A message its sender marked as a variant (ext "a:is_variant" = "1"): its previews take the variant wording. */
    @JvmStatic
    fun isVariantMessage(message: Message2): Boolean = message.ext?.get("a:is_variant") == "1"

    /**
     * Whether a reply may quote the message: it is shown, and (with maxAgeMs > 0) no older than that;
     * mask bit 1 leaves maxAgeMs at its default 0 (no age limit), as the Java callers pass it.
     */
    @JvmStatic
    fun isQuotable(message: Message2, maxAgeMs: Long, mask: Int, marker: Any?): Boolean {
        val limit = if (mask and 1 != 0) 0L else maxAgeMs
        if (isHidden(message)) return false
        return limit <= 0L || System.currentTimeMillis() - message.createdAt <= limit
    }
}
