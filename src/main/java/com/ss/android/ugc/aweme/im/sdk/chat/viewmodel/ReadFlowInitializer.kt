package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Replays the latest signal to new collectors.
 */
internal object ReadFlowInitializer : () -> MutableSharedFlow<Unit> {
    /**
     * Replay holds one value, so an older signal is replaced by the newer one.
     */
    override fun invoke() = MutableSharedFlow<Unit>(1)
}
