/*
 * Reads isRestored from a ChatRoomStreakState and passes a null value through unchanged rather
 * than mapping it to false.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.streak.ChatRoomStreakState

internal object StreakRestorableRef : (ChatRoomStreakState) -> Boolean? {
    override fun invoke(p1: ChatRoomStreakState): Boolean? = p1.isRestored
}
