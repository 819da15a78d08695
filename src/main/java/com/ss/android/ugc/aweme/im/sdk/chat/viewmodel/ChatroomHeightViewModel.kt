package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import app.vm.ChatroomHeightState
import com.bytedance.assem.arch.viewModel.AssemViewModel

/** The chat room's height, shared by the chat room's panel assems (the emoji panel and its knob). */
class ChatroomHeightViewModel : AssemViewModel<ChatroomHeightState>() {
    override fun defaultState(): ChatroomHeightState = ChatroomHeightState()
}
