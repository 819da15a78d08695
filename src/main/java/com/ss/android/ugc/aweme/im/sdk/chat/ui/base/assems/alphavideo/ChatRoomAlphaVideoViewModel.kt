package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.alphavideo

import com.bytedance.assem.arch.viewModel.AssemViewModel
import im.chat.alphavideo.ChatRoomAlphaVideoState
import im.chat.alphavideo.EventWrapper
import im.event.SendEvent
import lightinteractionevent.QuavoRiaEvent

/** The chat room's alpha video (ambience and audience animations): what to play, and whether one shows. */
class ChatRoomAlphaVideoViewModel : AssemViewModel<ChatRoomAlphaVideoState>() {
    override fun defaultState() = ChatRoomAlphaVideoState()

    fun setEnabled(enable: Boolean) = setState { copy(enable = enable) }

    /** The message list's events. None of them carries a video of its own (those come as QuavoRiaEvent), so none plays one. */
    fun onEvent(event: SendEvent) {
    }

    /** A light interaction came on screen: its animation plays (one with no video plays nothing). */
    fun onQuavoRiaOnScreen(event: QuavoRiaEvent) {
        val source = event.videoSource?.takeIf { it.isNotEmpty() } ?: return
        setState { copy(playVideoEvent = assem.vm.EventWrapper(EventWrapper(source))) }
    }
}
