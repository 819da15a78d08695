package im.chat.alphavideo

import app.subscribe.AssemFragmentState

/** The chat room's alpha video: the next video to play (a one-shot event), and whether one is showing. */
data class ChatRoomAlphaVideoState(
    val playVideoEvent: assem.vm.EventWrapper<EventWrapper>? = null,
    val enable: Boolean = false,
) : AssemFragmentState
