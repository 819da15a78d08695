package suggestion

import com.bytedance.im.core.model.Message2
import im.helper.MessageHelper

/**
 * Which message of a loaded chat list gets suggested replies: the newest message, when the other
 * side sent it and it is still shown (not deleted or recalled); else none.
 */
object SuggestionMapper {
    @JvmStatic
    fun map(messages: List<Message2>): Message2? {
        val last = messages.lastOrNull() ?: return null
        return last.takeIf { !MessageHelper.isSelfMessage(it) && !MessageHelper.isHidden(it) }
    }
}
