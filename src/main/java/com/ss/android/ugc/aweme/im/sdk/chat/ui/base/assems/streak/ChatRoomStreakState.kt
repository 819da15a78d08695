package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.streak

import app.subscribe.AssemFragmentState
import im.chat.alphavideo.EventWrapper

/** The chat room's streak: its celebration video to play (a one-shot event), and whether one shows. */
data class ChatRoomStreakState(
    val playVideoEvent: assem.vm.EventWrapper<EventWrapper>? = null,
    val enable: Boolean = false,
) : AssemFragmentState
