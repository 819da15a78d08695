package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.streak

import app.subscribe.AssemFragmentState
import im.chat.alphavideo.EventWrapper
import im.streak.api.StreakInlineMsgInfo

/**
 * The chat room's streak: its celebration video to play (a one-shot event), whether one shows, the
 * streak's days (streakInfo), whether the last streak message brought a lost streak back, and the
 * streak's inline messages by type.
 */
data class ChatRoomStreakState(
    val playVideoEvent: assem.vm.EventWrapper<EventWrapper>? = null,
    val enable: Boolean = false,
    val streakInfo: Int = 0,
    val isRestored: Boolean? = null,
    val inlineMsgTypes: Map<Int, StreakInlineMsgInfo> = emptyMap(),
) : AssemFragmentState
