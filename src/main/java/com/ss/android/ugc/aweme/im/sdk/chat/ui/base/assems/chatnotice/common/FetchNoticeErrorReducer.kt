/*
 * Reducer for a failed fetch: returns a copy of the state with chatNoticeData set to null.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import noticestate.CommonChatNoticeState

internal object FetchNoticeErrorReducer : (CommonChatNoticeState) -> CommonChatNoticeState {
    override operator fun invoke(state: CommonChatNoticeState): CommonChatNoticeState {
        return state.copy(chatNoticeData = null)
    }
}
