package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import im.streak.api.StreakInlineMsgInfo
import app.webview3.StreakVmState

/**
 * Returns the state's map itself; this selector does not copy or filter it.
 */
internal object InlineMsgTypesRef : (StreakVmState) -> Map<Int, StreakInlineMsgInfo> {
    override fun invoke(state: StreakVmState): Map<Int, StreakInlineMsgInfo> = state.inlineMsgTypes
}
