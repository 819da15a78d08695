package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import app.im.notice.ChatNoticeItem
import app.im.notice.ChatNoticePosition
import app.im.notice.ChatNoticeType

/**
 * 1. 展示input panel的时候清除底部的banner；
 * 2. 不清除置顶的banner
 * 3. 不清除suggestion
 * 4. 不清除回复时的回复后sticker的自动推荐
 */
internal val DismissBannersForInputPanelCoroutine: suspend ChatNoticeItem.() -> Boolean = {
    type.position == ChatNoticePosition.BOTTOM
            && !this.type.isPinned
            && type != ChatNoticeType.SAY_HI
            && type != ChatNoticeType.SUGGESTED_STICKERS
            && type != ChatNoticeType.TYPING_RECOMMENDATION
            && type != ChatNoticeType.REPLY_STICKER_RECOMMENDATION
            && type != ChatNoticeType.PRESHOWN_STICKERS
}
