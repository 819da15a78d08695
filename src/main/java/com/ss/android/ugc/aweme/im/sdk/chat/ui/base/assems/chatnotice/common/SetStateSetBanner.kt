/*
 * A state reducer that returns a copy of the chat notice state with banner set to a fresh
 * EventWrapper around the given position. All other fields are copied as they are.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import assem.vm.EventWrapper
import noticestate.CommonChatNoticeState
import app.im.notice.ChatNoticePosition

internal class SetStateSetBanner(
    private val position: ChatNoticePosition
) : (CommonChatNoticeState) -> CommonChatNoticeState {
    override fun invoke(it: CommonChatNoticeState): CommonChatNoticeState {
        return it.copy(
            banner = EventWrapper(position)
        )
    }
}
