/*
 * Reducer whose invoke throws NullPointerException for any input, so a setState call using it
 * fails instead of producing a state.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import noticestate.ChatNoticeInitialState
import noticestate.CommonChatNoticeState

internal class UnimplementedStateReducer(
    initialState: ChatNoticeInitialState,
) : (CommonChatNoticeState) -> CommonChatNoticeState {
    override operator fun invoke(state: CommonChatNoticeState): CommonChatNoticeState {
        throw NullPointerException()
    }
}
