/*
 * Refreshes the view model on each signal from a Unit stream.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshCollector(private val model: ChatRoomViewModel) : FlowCollector<Unit> {
    /**
     * The value carries no data. Each emission means one refresh.
     */
    override suspend fun emit(value: Unit) = model.refreshState()
}
