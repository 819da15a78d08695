/*
 * Swaps a given list state into the State as a State-to-State function; ViewModel.applyState uses
 * it to set each new list state.
 */
package com.bytedance.snail.notice.impl.ui.interactive

import assem.list.AssemListState
import app.systemnotice.NotificationListItem

internal class SetListStateAction(private val listState: AssemListState<NotificationListItem>) : (NotificationFragment.State) -> NotificationFragment.State {
    override fun invoke(state: NotificationFragment.State): NotificationFragment.State {
        return state.copy(listState = listState)
    }
}
