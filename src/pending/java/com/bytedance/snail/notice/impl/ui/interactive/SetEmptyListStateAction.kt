package com.bytedance.snail.notice.impl.ui.interactive

import assem.list.AssemListState
import assem.list.LoadingState
import assem.vm.Success

internal class SetEmptyListStateAction(private val viewModel: NotificationFragment.ViewModel) :
    (NotificationFragment.State) -> NotificationFragment.State {
    /**
     * Marks refresh successful with empty cursors, reading the view model's items when invoked,
     * not when constructed.
     */
    override fun invoke(state: NotificationFragment.State): NotificationFragment.State {
        return state.copy(
            listState = AssemListState(
                refreshState = Success(LoadingState()),
                listItems = viewModel.currentItems
            )
        )
    }
}
