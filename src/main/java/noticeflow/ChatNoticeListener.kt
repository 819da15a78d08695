package noticeflow

import app.im.notice.ChatNoticePosition
import app.im.notice.ChatNoticeType

/** Told by ChatNoticeRequester what the chat's notices do. */
interface ChatNoticeListener {
    /** The notice at this position went away (taken down, or gone by itself): the position is free. */
    fun onBanner(sceneId: ChatNoticePosition)

    /** A notice of this type now shows (the chat screen adapts the input to a bottom one). */
    fun onSticker(templateId: ChatNoticeType)

    /** A shown notice of this type has gone away by itself (its handler told so). */
    fun onTemplate(templateId: ChatNoticeType)
}
