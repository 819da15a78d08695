/*
 * For each Boolean received, reports keyboard show (true) or hide (false) to analytics, then
 * clears the assem's loading flag 200 ms later through the message recycler view.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ImAnalytics
import kotlinx.coroutines.flow.FlowCollector

private class KeyboardShowCollector(
    private val assem: MessageListAssem
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            ImAnalytics.onKeyboardShow()
        } else {
            ImAnalytics.onKeyboardHide()
        }
        // Scheduled after every emission, true or false alike.
        assem.messageRecyclerView.postDelayed({ resetKeyboardFlag(assem) }, 200)
    }
    private fun resetKeyboardFlag(thisAssem: MessageListAssem) {
        thisAssem.setLoadingFlag(false)
    }
}
