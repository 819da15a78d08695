/*
 * Selects the inlineMsgTypes map from a ChatRoomStreakState and returns whatever that property
 * gives, without filtering or wrapping it.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import im.streak.api.StreakInlineMsgInfo
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.streak.ChatRoomStreakState

internal object InlineMsgTypesRef : (ChatRoomStreakState) -> Map<Int, StreakInlineMsgInfo> {
    override fun invoke(state: ChatRoomStreakState): Map<Int, StreakInlineMsgInfo> = state.inlineMsgTypes
}
