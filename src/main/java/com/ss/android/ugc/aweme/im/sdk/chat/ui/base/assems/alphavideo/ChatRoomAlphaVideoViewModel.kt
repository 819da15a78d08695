package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.alphavideo

import com.bytedance.assem.arch.viewModel.AssemViewModel
import im.chat.alphavideo.ChatRoomAlphaVideoState

/** The chat room's alpha video (ambience and audience animations): what to play, and whether one shows. */
class ChatRoomAlphaVideoViewModel : AssemViewModel<ChatRoomAlphaVideoState>() {
    override fun defaultState() = ChatRoomAlphaVideoState()

    fun setEnabled(enable: Boolean) = setState { copy(enable = enable) }
}
