package msgtemplate

import app.message.card.BaseReq
import app.message.card.BaseResp
import template.MessageContent
import templatemodel.ActionLink
import templatemodel.StickerInfo

/** A template card that shares a post (its item). */
class AwemeTemplate(reqBase: BaseReq?, respBase: BaseResp?, val aweme: Item) : MessageContent(reqBase, respBase) {
    data class Item(val itemId: String?)
}

/** A template card of a sticker. */
class StickerTemplate(reqBase: BaseReq?, respBase: BaseResp?, val stickerInfo: StickerInfo) : MessageContent(reqBase, respBase)

/** A template card with an action link (a notice that opens a page). */
class ActionLinkTemplate(reqBase: BaseReq?, respBase: BaseResp?, val actionLink: ActionLink?) : MessageContent(reqBase, respBase)

object MessageContentUtils {
    /** The template kind of a template content, as analytics name it. */
    @JvmStatic
    fun getTemplateType(content: MessageContent): String = when (content) {
        is AwemeTemplate -> "aweme"
        is StickerTemplate -> "sticker"
        is ActionLinkTemplate -> "action_link"
        else -> "template"
    }
}
