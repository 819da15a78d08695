/*
 * Reducer for a successful fetch: copies the state with chatNoticeData set to the response given
 * at construction. FetchNoticeCoroutine passes it an empty response.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import noticestate.CommonChatNoticeState
import com.ss.android.ugc.aweme.im.common.model.DataWrapperResponse

internal class FetchNoticeSuccessReducer(
    private val dataArr: DataWrapperResponse,
) : (CommonChatNoticeState) -> CommonChatNoticeState {
    override operator fun invoke(state: CommonChatNoticeState): CommonChatNoticeState {
        return state.copy(chatNoticeData = dataArr)
    }
}
