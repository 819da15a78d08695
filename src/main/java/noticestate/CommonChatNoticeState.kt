package noticestate

import app.im.notice.ChatNoticePosition
import app.im.notice.ChatNoticeType
import app.subscribe.AssemFragmentState
import assem.vm.EventWrapper
import com.ss.android.ugc.aweme.im.common.model.DataWrapperResponse

/**
 * The chat notices of a conversation: whether the chat came from a system message, the notices
 * the server sent, and one-shot requests to show a banner at a position or a sticker notice.
 */
data class CommonChatNoticeState(
    val isFromSystemMsg: Boolean = false,
    val chatNoticeData: DataWrapperResponse? = null,
    val banner: EventWrapper<ChatNoticePosition>? = null,
    val sticker: EventWrapper<ChatNoticeType>? = null,
) : AssemFragmentState
