/*
 * Ignores both the fragment and the inline message map, including a null map, and on every call
 * only invokes ChatSessionManager.INSTANCE.handle().
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import session.ChatSessionManager
import im.streak.api.StreakInlineMsgInfo
import store.AssemFragment

internal object InlineMsgTypesHandler : (AssemFragment, Map<Int, StreakInlineMsgInfo>?) -> Unit {
    override fun invoke(p1: AssemFragment, p2: Map<Int, StreakInlineMsgInfo>?) {
        ChatSessionManager.INSTANCE.handle()
    }
}
