package noticestate

import app.im.notice.ChatNoticePosition
import app.im.notice.ChatNoticeType
import app.subscribe.AssemFragmentState
import assem.vm.EventWrapper
import com.ss.android.ugc.aweme.im.common.model.DataWrapperResponse

/**
 * The chat notices of a conversation: whether the chat came from a system message, the notices
 * the server sent, and one-shot events: the position whose notice went away (banner) and the type
 * of a notice that now shows (sticker).
 */
data class CommonChatNoticeState(
    val isFromSystemMsg: Boolean = false,
    val chatNoticeData: DataWrapperResponse? = null,
    val banner: EventWrapper<ChatNoticePosition>? = null,
    val sticker: EventWrapper<ChatNoticeType>? = null,
) : AssemFragmentState {
    /** No notice banner shows (isFromSystemMsg is the flag setBannersVisible sets; false by default). */
    val noticeHidden: Boolean get() = !isFromSystemMsg
}
