package noticeflow

import app.im.notice.ChatNoticePosition
import app.im.notice.ChatNoticeType

/** Told by ChatNoticeRequester what the chat's notices do. */
interface ChatNoticeListener {
    /** A notice now shows at this position. */
    fun onBanner(sceneId: ChatNoticePosition)

    /** A notice of this type now shows above the input (the bottom position). */
    fun onSticker(templateId: ChatNoticeType)

    /** A shown notice of this type has gone away by itself (its handler told so). */
    fun onTemplate(templateId: ChatNoticeType)
}
