/*
 * Decides whether a chat notice item qualifies for dismissing popups when the long-press panel
 * opens. Only unpinned bottom notices qualify, minus five excluded types.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import app.im.notice.ChatNoticeItem
import app.im.notice.ChatNoticePosition
import app.im.notice.ChatNoticeType

internal class DismissPopupsForLongPressPanelFilter(
    private val item: ChatNoticeItem,
) {
    suspend operator fun invoke(): Boolean {
        // Every condition must hold. A non-bottom or pinned notice returns false before any type
        // is compared.
        return item.type.position == ChatNoticePosition.BOTTOM
                && !item.type.isPinned
                && item.type != ChatNoticeType.SUGGESTED_STICKERS
                && item.type != ChatNoticeType.TYPING_RECOMMENDATION
                && item.type != ChatNoticeType.REPLY_STICKER_RECOMMENDATION
                && item.type != ChatNoticeType.BULLETIN_BOARD_INVALID
                && item.type != ChatNoticeType.PRESHOWN_STICKERS
    }
}
