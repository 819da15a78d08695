package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import app.webview3.StreakVmState

/**
 * Passes null through as is, so null stays distinct from false.
 */
internal object StreakRestorableRef : (StreakVmState) -> Boolean? {
    override fun invoke(p1: StreakVmState): Boolean? = p1.isStreakRestorable
}
