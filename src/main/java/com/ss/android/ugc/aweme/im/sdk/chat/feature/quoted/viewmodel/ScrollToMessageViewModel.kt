/*
 * Looks up a message's list index on a background dispatcher, then pushes scroll or highlight
 * reducers into the ChatState this view model owns.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.viewmodel

import androidx.lifecycle.viewModelScope
import ap1.ChatState
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.im.core.proto.BusinessID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import im.client2.MessageOperator

class ScrollToMessageViewModel: AssemViewModel<ChatState>() {

    override fun defaultState(): ChatState = ChatState()

    fun triggerScrollTo(messageId: Long, sequence: Long) { // 滚动入口
        viewModelScope.launch(Dispatchers.Default) {
            // A missing message or a null index skips setState, so the scroll request is dropped.
            MessageOperator.forBusiness(BusinessID.SNAIL_IM).getMessageById(messageId)?.index?.run {
                setState(ScrollTargetState(messageId, this, sequence))
            }
        }
    }

    fun highlightMessage(messageId: Long) {
        setState(HighlightMessageState(messageId))
    }
}
