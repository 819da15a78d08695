/*
 * A state reducer that returns a copy of the chat notice state with sticker set to a fresh
 * EventWrapper holding the given notice type. All other fields are left unchanged.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import assem.vm.EventWrapper
import noticestate.CommonChatNoticeState
import app.im.notice.ChatNoticeType

internal class SetStateSetSticker(
    private val type: ChatNoticeType
) : (CommonChatNoticeState) -> CommonChatNoticeState {
    override fun invoke(it: CommonChatNoticeState): CommonChatNoticeState {
        return it.copy(
            sticker = EventWrapper(type)
        )
    }
}
