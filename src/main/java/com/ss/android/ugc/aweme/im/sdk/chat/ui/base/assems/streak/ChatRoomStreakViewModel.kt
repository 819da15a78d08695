package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.streak

import com.bytedance.assem.arch.viewModel.AssemViewModel

/** The chat room's streak state (its celebration video). */
class ChatRoomStreakViewModel : AssemViewModel<ChatRoomStreakState>() {
    override fun defaultState() = ChatRoomStreakState()

    fun setEnabled(enable: Boolean) = setState { copy(enable = enable) }
}
