/*
 * Reducer that copies the state with isFromSystemMsg set to the flag given at construction.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import noticestate.CommonChatNoticeState

internal class SetFlagStateReducer(
    private val flag: Boolean,
) : (CommonChatNoticeState) -> CommonChatNoticeState {
    override operator fun invoke(state: CommonChatNoticeState): CommonChatNoticeState {
        return state.copy(isFromSystemMsg = flag)
    }
}
