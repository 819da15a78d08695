/*
 * An Android ViewModel factory that, on each create call, builds a new CommonChatNoticeViewModel
 * from the stored ChatNoticeRequester and Dispatchers.IO and returns it cast to T.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import noticeflow.ChatNoticeRequester

internal class ViewModelFactory(
    private val requester: ChatNoticeRequester
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CommonChatNoticeViewModel(requester, Dispatchers.IO) as T
    }
}
